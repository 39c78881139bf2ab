/*
 * Dagger factory that supplies DebugUtils instances; create wraps a SystemInfoService provider,
 * and every get call asks that provider for the service and hands it to newInstance, so this class
 * keeps no DebugUtils of its own.
 */
package hk.com.solderia.backend.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.system.SystemInfoService;

public final class DebugUtils_Factory implements Factory<DebugUtils> {
  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private DebugUtils_Factory(Provider<SystemInfoService> systemInfoServiceProvider) {
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public DebugUtils get() {
    // The provider is queried on each call, so whether instances share a SystemInfoService depends
    // on how that provider is bound.
    return newInstance(systemInfoServiceProvider.get());
  }

  public static DebugUtils_Factory create(Provider<SystemInfoService> systemInfoServiceProvider) {
    return new DebugUtils_Factory(systemInfoServiceProvider);
  }

  public static DebugUtils newInstance(SystemInfoService systemInfoService) {
    return new DebugUtils(systemInfoService);
  }
}
