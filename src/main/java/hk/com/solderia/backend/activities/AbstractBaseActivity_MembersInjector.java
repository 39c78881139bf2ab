package hk.com.solderia.backend.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import hk.com.solderia.backend.CustomBackendApplication;

/**
 * Holds the provider and writes its DispatchingAndroidInjector into an AbstractBaseActivity field.
 */
public final class AbstractBaseActivity_MembersInjector<App extends CustomBackendApplication> implements MembersInjector<AbstractBaseActivity<App>> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private AbstractBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static <App extends CustomBackendApplication> MembersInjector<AbstractBaseActivity<App>> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new AbstractBaseActivity_MembersInjector<App>(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AbstractBaseActivity<App> instance) {
    // Reads the provider again on each injection, then delegates to the static setter below.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the activity's package-private field directly, which needs this class to share the
   * activity's package.
   */
  @InjectedFieldSignature("hk.com.solderia.backend.activities.AbstractBaseActivity.dispatchingAndroidInjector")
  public static <App extends CustomBackendApplication> void injectDispatchingAndroidInjector(
      AbstractBaseActivity<App> instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
