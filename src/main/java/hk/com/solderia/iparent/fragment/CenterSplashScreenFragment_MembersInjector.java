/*
 * A Dagger MembersInjector for CenterSplashScreenFragment that sets its three injected fields: the
 * update-result helper, the center service and the student service. create captures one provider
 * per field. injectMembers pulls a value from each provider and passes it to the static inject
 * method, which assigns the package-visible field directly. The fragment calls
 * AndroidSupportInjection.inject in onAttach, so these fields are in place before onViewCreated
 * starts the splash chain that uses them.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

public final class CenterSplashScreenFragment_MembersInjector
    implements MembersInjector<CenterSplashScreenFragment> {
  /**
   * Provides the helper whose subscribe call drives the local-data update and reports a Status.
   * Its type arguments must match the fragment's field declaration exactly.
   */
  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHandlerProvider;

  /**
   * Provides the center service that the fragment queries for the selected center and for whether
   * exactly one center is selected.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private CenterSplashScreenFragment_MembersInjector(
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHandlerProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider) {
    this.resultHandlerProvider = resultHandlerProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
  }

  /**
   * Assigns the fields in the order the providers were declared. Each get() is invoked once per
   * injection.
   */
  @Override
  public void injectMembers(CenterSplashScreenFragment instance) {
    injectResultHandler(instance, resultHandlerProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
  }

  /**
   * The constructor is private, so callers obtain an injector only through this factory, passing
   * the providers in the constructor's order.
   */
  public static MembersInjector<CenterSplashScreenFragment> create(
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHandlerProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider) {
    return new CenterSplashScreenFragment_MembersInjector(resultHandlerProvider, centerServiceProvider, studentServiceProvider);
  }

  /**
   * Writes the field directly without a null check, so a null argument leaves resultHandler null.
   */
  public static void injectResultHandler(CenterSplashScreenFragment instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHandler) {
    instance.resultHandler = resultHandler;
  }

  public static void injectCenterService(CenterSplashScreenFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  /**
   * Sets the student service. Like the other inject methods, it can be called on its own to
   * replace a single dependency.
   */
  public static void injectStudentService(CenterSplashScreenFragment instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }
}
