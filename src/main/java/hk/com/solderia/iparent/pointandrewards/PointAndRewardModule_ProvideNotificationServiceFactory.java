/*
 * Produces a PointAndRewardService on demand from five dependency providers. get resolves each
 * provider at call time and passes the values to the static provideNotificationService. That
 * method calls PointAndRewardModule.provideNotificationService and rejects a null result.
 * Instances come only from create, which stores the providers without resolving them, so building
 * the factory touches none of the dependencies.
 */
package hk.com.solderia.iparent.pointandrewards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.pointandrewards.services.PointAndRewardService;

public final class PointAndRewardModule_ProvideNotificationServiceFactory implements Factory<PointAndRewardService> {
  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  /**
   * Private; instances come from create.
   */
  private PointAndRewardModule_ProvideNotificationServiceFactory(
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.localizationProvider = localizationProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  /**
   * Each call resolves all five providers again and builds a new service through the module, so a
   * caller that needs one shared instance must keep it itself.
   */
  @Override
  public PointAndRewardService get() {
    // Providers are resolved left to right in the module method's parameter order. A provider that
    // throws stops the call before the module method runs.
    return provideNotificationService(accountServiceProvider.get(), centerServiceProvider.get(), studentServiceProvider.get(), localizationProvider.get(), communicationServiceProvider.get());
  }

  public static PointAndRewardModule_ProvideNotificationServiceFactory create(
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new PointAndRewardModule_ProvideNotificationServiceFactory(accountServiceProvider, centerServiceProvider, studentServiceProvider, localizationProvider, communicationServiceProvider);
  }

  /**
   * Can be called without a factory instance when the dependencies are already at hand.
   */
  public static PointAndRewardService provideNotificationService(
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      CenterService<CenterRecord> centerService,
      StudentService<ParentStudentRecord, CenterRecord> studentService,
      ILocalization localization,
      BackendServerHttpCommunicationService communicationService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never hands out null.
    return Preconditions.checkNotNullFromProvides(PointAndRewardModule.provideNotificationService(accountService, centerService, studentService, localization, communicationService));
  }
}
