/*
 * Dagger factory that produces the IParentApplication binding by handing an Application from
 * applicationProvider to the module's provideApplication method. get() asks the provider again on
 * every call and keeps no cached result, so any sharing of the instance depends on how the
 * component scopes this binding.
 */
package hk.com.solderia.iparent;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IParentApplicationModule_ProvideApplicationFactory implements Factory<IParentApplication> {
  private final IParentApplicationModule module;

  private final Provider<Application> applicationProvider;

  private IParentApplicationModule_ProvideApplicationFactory(IParentApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IParentApplication get() {
    return provideApplication(module, applicationProvider.get());
  }

  public static IParentApplicationModule_ProvideApplicationFactory create(
      IParentApplicationModule module, Provider<Application> applicationProvider) {
    return new IParentApplicationModule_ProvideApplicationFactory(module, applicationProvider);
  }

  public static IParentApplication provideApplication(IParentApplicationModule instance,
      Application application) {
    // Throws NullPointerException if the module method returns null, so a null application never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(application));
  }
}
