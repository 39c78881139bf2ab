/*
 * Fills the three injected fields of EnrollmentRecordFilterFragment from one Provider each. The
 * static create method builds the injector with the providers. injectMembers fetches a value from
 * every provider and writes it through the static inject methods, which assign the package-private
 * fields directly. All three fields are set on every call, so the fragment can use any of them
 * once injection is done.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;

public final class EnrollmentRecordFilterFragment_MembersInjector implements MembersInjector<EnrollmentRecordFilterFragment> {
  /**
   * The three providers are kept for the injector's whole life and queried again on every
   * injectMembers call.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<EnrollmentServices> enrollmentServicesProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private EnrollmentRecordFilterFragment_MembersInjector(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<EnrollmentServices> enrollmentServicesProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.enrollmentServicesProvider = enrollmentServicesProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public void injectMembers(EnrollmentRecordFilterFragment instance) {
    // The fields are set in the order center service, enrollment services, system info. None of
    // the assignments reads another field, so the order has no effect on the result.
    injectCenterService(instance, centerServiceProvider.get());
    injectEnrollmentServices(instance, enrollmentServicesProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  /**
   * The providers are passed in the same order as the constructor parameters: center service,
   * enrollment services, system info.
   */
  public static MembersInjector<EnrollmentRecordFilterFragment> create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<EnrollmentServices> enrollmentServicesProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new EnrollmentRecordFilterFragment_MembersInjector(centerServiceProvider, enrollmentServicesProvider, systemInfoServiceProvider);
  }

  /**
   * Injects the {@code centerService} field.
   */
  public static void injectCenterService(EnrollmentRecordFilterFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  /**
   * Injects the {@code enrollmentServices} field.
   */
  public static void injectEnrollmentServices(EnrollmentRecordFilterFragment instance,
      EnrollmentServices enrollmentServices) {
    instance.enrollmentServices = enrollmentServices;
  }

  /**
   * Injects the {@code systemInfoService} field.
   */
  public static void injectSystemInfoService(EnrollmentRecordFilterFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
