/*
 * Produces a CouponRecordService on request for the dependency graph. The object holds one
 * Provider for each dependency; each get() call resolves all six providers and passes the values
 * to the static provideCouponRecordService, which calls SalesModule and rejects a null result. The
 * constructor is private, so create is the only way to obtain a factory. The class keeps no
 * instance of its own, so two get() calls on this object return two separately built services.
 */
package hk.com.solderia.iparent.sales;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.sales.service.CouponRecordService;

public final class SalesModule_ProvideCouponRecordServiceFactory
    implements Factory<CouponRecordService> {
  /**
   * Providers are stored instead of the dependencies themselves, so nothing is resolved when the
   * factory is built. Each dependency is looked up only when get() runs.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>>
      accountServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>>
      studentServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private SalesModule_ProvideCouponRecordServiceFactory(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<ILocalization> localizationProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * The six providers are called in the order that SalesModule.provideCouponRecordService takes
   * its parameters. Whatever each one returns at that moment, whether cached or new, goes into the
   * service.
   */
  @Override
  public CouponRecordService get() {
    return provideCouponRecordService(
        centerServiceProvider.get(),
        accountServiceProvider.get(),
        studentServiceProvider.get(),
        systemInfoServiceProvider.get(),
        communicationServiceProvider.get(),
        localizationProvider.get());
  }

  /**
   * Static factory method that wraps the private constructor. It stores the six providers
   * unchanged and does not call any of them.
   */
  public static SalesModule_ProvideCouponRecordServiceFactory create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<ILocalization> localizationProvider) {
    return new SalesModule_ProvideCouponRecordServiceFactory(
        centerServiceProvider,
        accountServiceProvider,
        studentServiceProvider,
        systemInfoServiceProvider,
        communicationServiceProvider,
        localizationProvider);
  }

  public static CouponRecordService provideCouponRecordService(
      CenterService<CenterRecord> centerService,
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      StudentService<ParentStudentRecord, CenterRecord> studentService,
      SystemInfoService systemInfoService,
      BackendServerHttpCommunicationService communicationService,
      ILocalization localization) {
    return Preconditions.checkNotNullFromProvides(
        SalesModule.provideCouponRecordService(
            centerService,
            accountService,
            studentService,
            systemInfoService,
            communicationService,
            localization));
  }
}
