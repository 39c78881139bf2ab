/*
 * Fills the injected enrollmentServices field of EnrollmentRecordDetailViewFragment from a
 * Provider. The static create method builds the injector. injectMembers fetches a value from the
 * provider on each call and hands it to injectEnrollmentServices, which writes the package-private
 * field directly.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;

public final class EnrollmentRecordDetailViewFragment_MembersInjector implements MembersInjector<EnrollmentRecordDetailViewFragment> {
  private final Provider<EnrollmentServices> enrollmentServicesProvider;

  private EnrollmentRecordDetailViewFragment_MembersInjector(
      Provider<EnrollmentServices> enrollmentServicesProvider) {
    this.enrollmentServicesProvider = enrollmentServicesProvider;
  }

  @Override
  public void injectMembers(EnrollmentRecordDetailViewFragment instance) {
    // Calls provider.get() on every injection, so whether each fragment gets a shared or a new
    // EnrollmentServices depends on how the provider is bound.
    injectEnrollmentServices(instance, enrollmentServicesProvider.get());
  }

  public static MembersInjector<EnrollmentRecordDetailViewFragment> create(
      Provider<EnrollmentServices> enrollmentServicesProvider) {
    return new EnrollmentRecordDetailViewFragment_MembersInjector(enrollmentServicesProvider);
  }

  /**
   * Injects the {@code enrollmentServices} field.
   */
  public static void injectEnrollmentServices(EnrollmentRecordDetailViewFragment instance,
      EnrollmentServices enrollmentServices) {
    instance.enrollmentServices = enrollmentServices;
  }
}
