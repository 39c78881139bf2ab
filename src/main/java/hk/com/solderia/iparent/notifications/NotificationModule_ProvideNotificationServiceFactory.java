/*
 * Adapts NotificationModule.provideNotificationService to Dagger's Factory interface. It stores
 * one provider per input of NotificationService, eight in all. Each get() asks every provider for
 * a value in parameter order and passes them to the module method, so nothing is cached here and
 * each call yields a new service. The static create() is the only way to build the factory. The
 * static provideNotificationService lets a caller that already holds the eight values skip the
 * providers, and both paths end in the same null check on the module's result.
 */
package hk.com.solderia.iparent.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.notifications.services.NotificationService;
import hk.com.solderia.ischool.widget.imageslider.services.ImageSliderService;

public final class NotificationModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  /**
   * Each field holds a provider rather than a value, so a dependency is looked up only when get()
   * runs; the factory can therefore exist before its inputs are ready.
   */
  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider;

  private final Provider<ImageSliderService> imageSliderServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private, so create() is the single entry point; the eight providers are stored as given, with
   * no null check.
   */
  private NotificationModule_ProvideNotificationServiceFactory(
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<ImageSliderService> imageSliderServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.localizationProvider = localizationProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.subjectServiceProvider = subjectServiceProvider;
    this.imageSliderServiceProvider = imageSliderServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public NotificationService get() {
    // Arguments are passed in the module method's parameter order, and each provider's get() is
    // called on every invocation, so the inputs' own scopes decide whether they are shared or
    // fresh.
    return provideNotificationService(accountServiceProvider.get(), centerServiceProvider.get(), studentServiceProvider.get(), localizationProvider.get(), communicationServiceProvider.get(), subjectServiceProvider.get(), imageSliderServiceProvider.get(), systemInfoServiceProvider.get());
  }

  public static NotificationModule_ProvideNotificationServiceFactory create(
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<ImageSliderService> imageSliderServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new NotificationModule_ProvideNotificationServiceFactory(accountServiceProvider, centerServiceProvider, studentServiceProvider, localizationProvider, communicationServiceProvider, subjectServiceProvider, imageSliderServiceProvider, systemInfoServiceProvider);
  }

  /**
   * Static, so a caller holding the eight concrete values can build the service without wrapping
   * them in providers.
   */
  public static NotificationService provideNotificationService(
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      CenterService<CenterRecord> centerService,
      StudentService<ParentStudentRecord, CenterRecord> studentService, ILocalization localization,
      BackendServerHttpCommunicationService communicationService,
      SubjectService<iParentSubjectRecord, CenterRecord> subjectService,
      ImageSliderService imageSliderService, SystemInfoService systemInfoService) {
    // Throws NullPointerException through checkNotNullFromProvides if the module method returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(NotificationModule.provideNotificationService(accountService, centerService, studentService, localization, communicationService, subjectService, imageSliderService, systemInfoService));
  }
}
