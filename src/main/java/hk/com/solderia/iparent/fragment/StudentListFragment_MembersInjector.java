/*
 * Copies six dependencies into a student list fragment's fields: a local data update result
 * helper, the backend HTTP communication service, the center, account and student services, and
 * the localization. create wraps one provider per dependency into an injector. injectMembers
 * fetches a value from each provider and passes it to its static setter in declaration order,
 * result helper first and localization last. The setters assign the fragment's fields directly, so
 * those fields have to be visible within this package.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.student.service.iParentStudentService;

/**
 * Sets the injected fields of StudentListFragment; the component calls the static setters one by one.
 */
public final class StudentListFragment_MembersInjector implements MembersInjector<StudentListFragment> {
  /**
   * The four type arguments must match the fragment's resultHelper field exactly, because Java
   * generics are invariant. A helper bound with other arguments will not compile against
   * injectResultHelper.
   */
  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<iParentStudentService> studentServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  /**
   * Only create calls this. It stores the six providers in the order the parameters arrive, with
   * no null checks.
   */
  private StudentListFragment_MembersInjector(
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<iParentStudentService> studentServiceProvider,
      Provider<ILocalization> localizationProvider) {
    this.resultHelperProvider = resultHelperProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Values are pulled from the providers at injection time, once per call. If one get throws, the
   * fields set by the earlier lines stay set and the later ones stay unassigned.
   */
  @Override
  public void injectMembers(StudentListFragment instance) {
    injectResultHelper(instance, resultHelperProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  /**
   * Returns a new injector on every call and caches nothing, so two injectors built from the same
   * providers share only what the providers themselves share.
   */
  public static MembersInjector<StudentListFragment> create(
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<iParentStudentService> studentServiceProvider,
      Provider<ILocalization> localizationProvider) {
    return new StudentListFragment_MembersInjector(resultHelperProvider, communicationServiceProvider, centerServiceProvider, accountServiceProvider, studentServiceProvider, localizationProvider);
  }

  /**
   * Writes the field as given, null included. The fragment has no helper until this or
   * injectMembers has run.
   */
  public static void injectResultHelper(StudentListFragment instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper) {
    instance.resultHelper = resultHelper;
  }

  public static void injectCommunicationService(StudentListFragment instance,
      BackendServerHttpCommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  public static void injectCenterService(StudentListFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  /**
   * The two type arguments, center and parent-student records, have to match the ones the
   * fragment's accountService field declares.
   */
  public static void injectAccountService(StudentListFragment instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    instance.accountService = accountService;
  }

  public static void injectStudentService(StudentListFragment instance,
      iParentStudentService studentService) {
    instance.studentService = studentService;
  }

  /**
   * Localization is set last by injectMembers, so a provider failure earlier in that method leaves
   * this field unassigned.
   */
  public static void injectLocalization(StudentListFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }
}
