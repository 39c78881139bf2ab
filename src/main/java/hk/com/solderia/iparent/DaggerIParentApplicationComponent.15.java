/*
 * Builds the Dagger object graph for the app and delivers its services to fragments. A Builder
 * takes the Application, creates one instance of every module and hands them to the application
 * component, from which activity and fragment subcomponents are derived. Each fragment type has a
 * Factory that keeps references to its parent components and, on create, null-checks the fragment
 * and returns an Impl. The Impl's inject pulls each service from the application component's
 * providers and passes it to the fragment's static MembersInjector setters. The application
 * component is the state every subcomponent shares, and the camera scan fragment also reads a
 * provider held by its enclosing attendance activity subcomponent.
 */
package hk.com.solderia.iparent;

import android.app.Application;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.CustomBackendApplicationModule;
import hk.com.solderia.backend.attendance.services.CheckInService;
import hk.com.solderia.backend.communication.NetworkModule;
import hk.com.solderia.backend.communication.cache.CacheModule;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.DatabaseModule;
import hk.com.solderia.backend.glide.GlideModule;
import hk.com.solderia.backend.media.MediaModule;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindAttendanceActivity;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterPolicyFragment;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterPrivacyPolicyFragment;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;
import hk.com.solderia.iparent.attendance.fragments.CameraScanCodeFragment;
import hk.com.solderia.iparent.attendance.fragments.CameraScanCodeFragment_MembersInjector;
import hk.com.solderia.iparent.attendance.module.AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment;
import hk.com.solderia.iparent.attendance.module.AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment;
import hk.com.solderia.iparent.database.iParentDatabaseModule;
import hk.com.solderia.iparent.fragment.CenterCalendarFragment;
import hk.com.solderia.iparent.fragment.CenterCalendarFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterInformationFragment;
import hk.com.solderia.iparent.fragment.CenterInformationFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterLocationFragment;
import hk.com.solderia.iparent.fragment.CenterLocationFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterPolicyFragment;
import hk.com.solderia.iparent.fragment.CenterPolicyFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterPrivacyPolicyFragment;
import hk.com.solderia.iparent.fragment.CenterPrivacyPolicyFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterSplashScreenFragment;
import hk.com.solderia.iparent.fragment.CenterSplashScreenFragment_MembersInjector;
import hk.com.solderia.iparent.service.BackendUpdateModule;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule;
import hk.com.solderia.iparent.system.StorageModule;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule;

/**
 * All nested classes are private static, so none holds a reference to an enclosing instance, and
 * outside code reaches them only through the Dagger interfaces they implement.
 */
public final class DaggerIParentApplicationComponent {
  /**
   * Keeps both the application component and the splash screen activity subcomponent, so every
   * subcomponent it creates is attached to the same two parents as the factory itself.
   */
  private static final class CenterSplashScreenFragmentSubcomponentFactory implements SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;

    private CenterSplashScreenFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
    }

    @Override
    public SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent create(
        CenterSplashScreenFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent object
      // exists, instead of failing later inside inject.
      Preconditions.checkNotNull(fragment);
      return new CenterSplashScreenFragmentSubcomponentImpl(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Stores only the application component because every value it injects comes from there; the
   * activity subcomponent and fragment arguments are accepted to match the factory's call but are
   * not kept.
   */
  private static final class CenterSplashScreenFragmentSubcomponentImpl implements SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private CenterSplashScreenFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl,
        CenterSplashScreenFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(CenterSplashScreenFragment fragment) {
      // Forwards to the private injector and discards its return value, since the interface method
      // returns nothing.
      injectCenterSplashScreenFragment(fragment);
    }

    /**
     * Each dependency is fetched with get() at injection time, so the fragment receives whatever
     * the application component's provider yields at that moment. The three setters run in
     * sequence on the same fragment, which is returned for chaining.
     */
    private CenterSplashScreenFragment injectCenterSplashScreenFragment(
        CenterSplashScreenFragment fragment) {
      CenterSplashScreenFragment_MembersInjector.injectResultHandler(fragment, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      CenterSplashScreenFragment_MembersInjector.injectCenterService(fragment, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      CenterSplashScreenFragment_MembersInjector.injectStudentService(fragment, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      return fragment;
    }
  }

  /**
   * Holds no activity-level component, since this fragment's dependencies are all
   * application-level.
   */
  private static final class CenterInformationFragmentSubcomponentFactory implements FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private CenterInformationFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent create(
        CenterInformationFragment fragment) {
      // Same null guard as the other factories: the fragment is checked here, and inject later
      // acts on the fragment passed to it.
      Preconditions.checkNotNull(fragment);
      return new CenterInformationFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Keeps the application component as its only source of dependencies; no activity-level provider
   * is consulted.
   */
  private static final class CenterInformationFragmentSubcomponentImpl implements FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final CenterInformationFragmentSubcomponentImpl centerInformationFragmentSubcomponentImpl = this;

    CenterInformationFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        CenterInformationFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(CenterInformationFragment fragment) {
      injectCenterInformationFragment(fragment);
    }

    private CenterInformationFragment injectCenterInformationFragment(
        CenterInformationFragment fragment) {
      // Localization, center service and the update-local-data result helper are each read from
      // application-level providers; none comes from an activity scope.
      CenterInformationFragment_MembersInjector.injectLocalization(fragment, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      CenterInformationFragment_MembersInjector.injectCenterService(fragment, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      CenterInformationFragment_MembersInjector.injectResultHelper(fragment, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      return fragment;
    }
  }

  /**
   * Like the other main-screen fragment factories, it captures only the application component and
   * passes it to each Impl it creates.
   */
  private static final class CenterCalendarFragmentSubcomponentFactory implements FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private CenterCalendarFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent create(
        CenterCalendarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CenterCalendarFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * All four of the calendar fragment's dependencies are resolved from the application component
   * passed to the constructor.
   */
  private static final class CenterCalendarFragmentSubcomponentImpl implements FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final CenterCalendarFragmentSubcomponentImpl centerCalendarFragmentSubcomponentImpl = this;

    CenterCalendarFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        CenterCalendarFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(CenterCalendarFragment fragment) {
      injectCenterCalendarFragment(fragment);
    }

    /**
     * Sets the student calendar, language, center and system info services, in that order, each
     * taken from an application-level provider when inject is called.
     */
    private CenterCalendarFragment injectCenterCalendarFragment(CenterCalendarFragment fragment) {
      CenterCalendarFragment_MembersInjector.injectStudentCalendarService(fragment, iParentApplicationComponentImpl.provideStudentCalendarServiceProvider.get());
      CenterCalendarFragment_MembersInjector.injectLanguageService(fragment, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      CenterCalendarFragment_MembersInjector.injectCenterService(fragment, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      CenterCalendarFragment_MembersInjector.injectSystemInfoService(fragment, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return fragment;
    }
  }

  /**
   * Creates location fragment subcomponents bound to the application component given at
   * construction.
   */
  private static final class CenterLocationFragmentSubcomponentFactory implements FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private CenterLocationFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent create(
        CenterLocationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CenterLocationFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * The only state kept is the application component, since the location fragment needs just one
   * application-level service.
   */
  private static final class CenterLocationFragmentSubcomponentImpl implements FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final CenterLocationFragmentSubcomponentImpl centerLocationFragmentSubcomponentImpl = this;

    CenterLocationFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        CenterLocationFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(CenterLocationFragment fragment) {
      injectCenterLocationFragment(fragment);
    }

    /**
     * The center service is the single dependency set on this fragment; the same fragment instance
     * is returned.
     */
    private CenterLocationFragment injectCenterLocationFragment(CenterLocationFragment fragment) {
      CenterLocationFragment_MembersInjector.injectCenterService(fragment, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      return fragment;
    }
  }

  /**
   * Also keeps the main activity subcomponent, because policy fragments are bound under the main
   * activity, and passes it to each Impl it creates.
   */
  private static final class CenterPolicyFragmentSubcomponentFactory implements MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CenterPolicyFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent create(
        CenterPolicyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CenterPolicyFragmentSubcomponentImpl(iParentApplicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Stores both parents, but injection reads only application-level providers.
   */
  private static final class CenterPolicyFragmentSubcomponentImpl implements MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final CenterPolicyFragmentSubcomponentImpl centerPolicyFragmentSubcomponentImpl = this;

    CenterPolicyFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CenterPolicyFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(CenterPolicyFragment fragment) {
      injectCenterPolicyFragment(fragment);
    }

    /**
     * Sets the policy-disclaimer service and the system info service, both taken from the
     * application component.
     */
    private CenterPolicyFragment injectCenterPolicyFragment(CenterPolicyFragment fragment) {
      CenterPolicyFragment_MembersInjector.injectPolicyService(fragment, iParentApplicationComponentImpl.provideCenterPolicyDisclaimerServiceProvider.get());
      CenterPolicyFragment_MembersInjector.injectSystemInfoService(fragment, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return fragment;
    }
  }

  /**
   * Mirrors the policy fragment factory: the application and main activity components are captured
   * once and handed to each new privacy policy subcomponent.
   */
  private static final class CenterPrivacyPolicyFragmentSubcomponentFactory implements MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CenterPrivacyPolicyFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent create(
        CenterPrivacyPolicyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CenterPrivacyPolicyFragmentSubcomponentImpl(iParentApplicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Holds both parent components; its inject method reads only from the application component.
   */
  private static final class CenterPrivacyPolicyFragmentSubcomponentImpl implements MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final CenterPrivacyPolicyFragmentSubcomponentImpl centerPrivacyPolicyFragmentSubcomponentImpl = this;

    CenterPrivacyPolicyFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CenterPrivacyPolicyFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(CenterPrivacyPolicyFragment fragment) {
      injectCenterPrivacyPolicyFragment(fragment);
    }

    private CenterPrivacyPolicyFragment injectCenterPrivacyPolicyFragment(
        CenterPrivacyPolicyFragment fragment) {
      // The privacy policy fragment gets the same policy-disclaimer provider as the policy
      // fragment, plus the localization service.
      CenterPrivacyPolicyFragment_MembersInjector.injectPolicyService(fragment, iParentApplicationComponentImpl.provideCenterPolicyDisclaimerServiceProvider.get());
      CenterPrivacyPolicyFragment_MembersInjector.injectLocalization(fragment, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      return fragment;
    }
  }

  /**
   * Holds the attendance activity's own providers: the self check-in service and the factories for
   * the camera scan and attendance QR code fragments. Fragment factories created under this
   * activity keep a reference to this object, so those fragments can read the check-in provider.
   */
  private static final class AttendanceActivitySubcomponentImpl implements ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent {
    /**
     * Not assigned directly in the constructor. The camera scan fragment subcomponent calls get()
     * on it, so it must be set before any camera scan fragment is injected.
     */
    Provider<CheckInService<CenterRecord, ParentStudentRecord>> provideSelfCheckInServiceProvider;

    /**
     * Provider of the factory that creates camera scan fragment subcomponents under this
     * attendance activity.
     */
    Provider<AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent.Factory> cameraScanCodeFragmentSubcomponentFactoryProvider;

    /**
     * Provider of the factory for the attendance QR code fragment's subcomponent, kept alongside
     * the camera scan one.
     */
    Provider<AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent.Factory> showAttendanceQRCodeFragmentSubcomponentFactoryProvider;

    private final AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    AttendanceActivitySubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        AttendanceActivity activity) {
      // The application component is assigned before initialize(activity) runs, so anything
      // initialize reads from it is already set.
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      initialize(activity);
    }
  }

  /**
   * Keeps the attendance activity subcomponent as well as the application component, because the
   * check-in service the fragment needs is held by the activity subcomponent, not the application
   * component.
   */
  private static final class CameraScanCodeFragmentSubcomponentFactory implements AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl;

    private CameraScanCodeFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.attendanceActivitySubcomponentImpl = attendanceActivitySubcomponentImpl;
    }

    @Override
    public AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent create(
        CameraScanCodeFragment fragment) {
      // Rejects a null fragment with a NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new CameraScanCodeFragmentSubcomponentImpl(iParentApplicationComponentImpl, attendanceActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The only fragment subcomponent in this class that reads a dependency from an activity-level
   * parent; it keeps both parents for that reason.
   */
  private static final class CameraScanCodeFragmentSubcomponentImpl implements AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl;

    private final CameraScanCodeFragmentSubcomponentImpl cameraScanCodeFragmentSubcomponentImpl = this;

    CameraScanCodeFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl,
        CameraScanCodeFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.attendanceActivitySubcomponentImpl = attendanceActivitySubcomponentImpl;
    }

    @Override
    public void inject(CameraScanCodeFragment fragment) {
      injectCameraScanCodeFragment(fragment);
    }

    /**
     * Seven dependencies are set in order: localization, subject service, backend HTTP
     * communication service, debug utilities, student service, center service and finally the
     * check-in service. The first six come from the application component and the last from the
     * attendance activity subcomponent.
     */
    private CameraScanCodeFragment injectCameraScanCodeFragment(CameraScanCodeFragment fragment) {
      CameraScanCodeFragment_MembersInjector.injectLocalization(fragment, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      CameraScanCodeFragment_MembersInjector.injectSubjectService(fragment, iParentApplicationComponentImpl.provideSubjectServiceProvider.get());
      CameraScanCodeFragment_MembersInjector.injectCommunicationService(fragment, iParentApplicationComponentImpl.provideBackendServerHttpCommunicationServiceProvider.get());
      CameraScanCodeFragment_MembersInjector.injectDebugUtils(fragment, iParentApplicationComponentImpl.provideDebugUtilsProvider.get());
      CameraScanCodeFragment_MembersInjector.injectStudentService(fragment, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      CameraScanCodeFragment_MembersInjector.injectCenterService(fragment, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      // The check-in service, typed over center records and parent-student records, is read from
      // the enclosing attendance subcomponent. All camera scan fragments created under one
      // attendance activity therefore draw from the same provider.
      CameraScanCodeFragment_MembersInjector.injectCheckInService(fragment, attendanceActivitySubcomponentImpl.provideSelfCheckInServiceProvider.get());
      return fragment;
    }
  }

  /**
   * Collects the single required input, the Application, before the component can be built.
   */
  private static final class Builder implements IParentApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected immediately with a NullPointerException. Returning this
      // allows chained calls such as application(app).build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public IParentApplicationComponent build() {
      // If application() was never called, the field is still null and this throws an
      // IllegalStateException naming Application, so the graph is never built without one.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build call creates fresh instances of all thirteen modules, so two built components
      // share no module objects. The Application is passed as the last argument, after the
      // modules.
      return new IParentApplicationComponentImpl(new CustomBackendApplicationModule(), new IParentApplicationModule(), new BackendUpdateModule(), new NetworkModule(), new UpdateLocalModule(), new StorageModule(), new iParentDatabaseModule(), new DatabaseModule(), new CacheModule(), new iParentSystemInfoServiceModule(), new SystemModule(), new GlideModule(), new MediaModule(), application);
    }
  }
}
