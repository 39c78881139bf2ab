/*
 * Dagger member injector for CustomBackendApplication that copies the provider's
 * DispatchingAndroidInjector into the application's package-private field. Callers obtain an
 * instance through create, then call injectMembers on the application, which asks the provider for
 * a value and passes it to the static field setter. The static setter can also be called directly
 * when the value is already at hand.
 */
package hk.com.solderia.backend;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;

public final class CustomBackendApplication_MembersInjector<Record extends AbstractCenterRecord, S extends ParentStudentRecord> implements MembersInjector<CustomBackendApplication<Record, S>> {
  /**
   * Queried once for each injectMembers call, so each injection receives whatever the provider
   * returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private CustomBackendApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static <Record extends AbstractCenterRecord, S extends ParentStudentRecord> MembersInjector<CustomBackendApplication<Record, S>> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new CustomBackendApplication_MembersInjector<Record, S>(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CustomBackendApplication<Record, S> instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; the direct assignment works only
   * because this class is in the same package as the field.
   */
  @InjectedFieldSignature("hk.com.solderia.backend.CustomBackendApplication.dispatchingAndroidInjector")
  public static <Record extends AbstractCenterRecord, S extends ParentStudentRecord> void injectDispatchingAndroidInjector(
      CustomBackendApplication<Record, S> instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
