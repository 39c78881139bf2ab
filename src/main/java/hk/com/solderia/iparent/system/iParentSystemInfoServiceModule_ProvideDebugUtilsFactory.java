/*
 * Supplies DebugUtils to the dependency graph by resolving a SystemInfoService and passing it to
 * the module's provideDebugUtils. get() resolves the provider on each call and delegates to the
 * static provideDebugUtils, which can also be called directly with an instance already in hand.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.util.DebugUtils;

public final class iParentSystemInfoServiceModule_ProvideDebugUtilsFactory implements Factory<DebugUtils> {
  private final iParentSystemInfoServiceModule module;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private iParentSystemInfoServiceModule_ProvideDebugUtilsFactory(
      iParentSystemInfoServiceModule module,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.module = module;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public DebugUtils get() {
    return provideDebugUtils(module, systemInfoServiceProvider.get());
  }

  public static iParentSystemInfoServiceModule_ProvideDebugUtilsFactory create(
      iParentSystemInfoServiceModule module,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new iParentSystemInfoServiceModule_ProvideDebugUtilsFactory(module, systemInfoServiceProvider);
  }

  public static DebugUtils provideDebugUtils(iParentSystemInfoServiceModule module,
      SystemInfoService systemInfoService) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideDebugUtils(systemInfoService));
  }
}
