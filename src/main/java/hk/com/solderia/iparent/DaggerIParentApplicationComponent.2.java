/*
 * Wires up dependency injection for the splash-screen activity, its fragments and an attendance
 * QR-code fragment, using Dagger Android subcomponents. A factory creates one activity
 * subcomponent per activity, and each subcomponent keeps a reference to the shared application
 * component. During construction the activity subcomponent fills in providers of
 * fragment-subcomponent factories. On inject it hands the activity a DispatchingAndroidInjector,
 * built from a class-to-factory-provider map, along with services read from application-level
 * providers. The fragments later resolve their own factory through that dispatcher, and their
 * subcomponents inject fields from the same application providers. The fragment provider fields
 * must be set before the map is built, so the constructor runs initialize first.
 */
package hk.com.solderia.iparent;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindSplashScreenActivity;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.MapViewActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity_MembersInjector;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;
import hk.com.solderia.iparent.attendance.fragments.ShowAttendanceQRCodeFragment;
import hk.com.solderia.iparent.attendance.module.AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment;
import hk.com.solderia.iparent.fragment.ApplicationSettingFragment;
import hk.com.solderia.iparent.fragment.CenterCalendarFragment;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;
import hk.com.solderia.iparent.fragment.CenterInformationFragment;
import hk.com.solderia.iparent.fragment.CenterLocationFragment;
import hk.com.solderia.iparent.fragment.CenterSplashScreenFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFilterFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment;
import hk.com.solderia.iparent.fragment.ContactInformationFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordsFragment;
import hk.com.solderia.iparent.fragment.LoginFragment;
import hk.com.solderia.iparent.fragment.NavigationDrawerFragment;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment;
import hk.com.solderia.iparent.fragment.ResetPasswordFragment;
import hk.com.solderia.iparent.fragment.SplashFragment;
import hk.com.solderia.iparent.fragment.SplashFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.StudentInformationFragment;
import hk.com.solderia.iparent.fragment.StudentInformationUpdateFragment;
import hk.com.solderia.iparent.fragment.StudentListFragment;
import hk.com.solderia.iparent.helper.gcm.iParentGCMService;
import hk.com.solderia.iparent.messages.MessageContactCenterFragment;
import hk.com.solderia.iparent.messages.MessageContactDetailActivity;
import hk.com.solderia.iparent.messages.MessageContactDetailFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;
import hk.com.solderia.iparent.mvpc.photoviewer.PhotoViewerActivity;
import hk.com.solderia.iparent.myaccount.MyAccountFragment;
import hk.com.solderia.iparent.payment.CheckoutFragment;
import hk.com.solderia.iparent.payment.PaymentFragment;
import hk.com.solderia.iparent.payment.PaymentRecyclerViewFragment;
import hk.com.solderia.iparent.payment.WebViewFragment;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity;
import hk.com.solderia.iparent.sales.fragments.CouponRecordsFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordFilterFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordsFragment;
import hk.com.solderia.ischool.widget.imageslider.editor.PhotoParamEditorActivity;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;
import java.util.Map;

// Generated Dagger component.
public final class DaggerIParentApplicationComponent {
  /**
   * Child component for one SplashScreenActivity, created by
   * SplashScreenActivitySubcomponentFactory.create. It adds six fragment bindings on top of the
   * application-wide ones, so only fragments hosted under this activity can resolve Splash, Login,
   * ResetPassword, CenterDeclaimer, CenterSplashScreen and CenterSelector injectors.
   */
  private static final class SplashScreenActivitySubcomponentImpl implements ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent {
    /**
     * Self-reference used inside the anonymous Provider classes in initialize. There, a bare this
     * would mean the Provider, so fragment factories get their parent subcomponent through this
     * field instead.
     */
    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;

    /**
     * Parent component and the source of every app-wide provider read below. It is assigned before
     * initialize runs and never changes.
     */
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    /**
     * This and the five fields below are package-private, non-final and assigned only in
     * initialize. They are null until the constructor returns, and the map builder reads them, so
     * it must not run before then.
     */
    Provider<SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    Provider<SplashScreenActivityFragmentBindingModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    Provider<SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    Provider<SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory> centerDeclaimerFragmentSubcomponentFactoryProvider;

    Provider<SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent.Factory> centerSplashScreenFragmentSubcomponentFactoryProvider;

    Provider<SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory> centerSelectorFragmentSubcomponentFactoryProvider;

    /**
     * The parent must be stored before initialize, because the anonymous providers created there
     * read iParentApplicationComponentImpl when get() is called.
     */
    private SplashScreenActivitySubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, SplashScreenActivity activity) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      initialize(activity);
    }

    /**
     * Returns a new map with 41 entries on every call: 35 provider fields borrowed from the
     * application component and 6 owned by this subcomponent. The expected size of 41 matches that
     * count exactly. ImmutableMap.Builder.build throws IllegalArgumentException if any class key
     * is put twice, so adding a binding means adding exactly one unique key.
     */
    ImmutableMap mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder() {
      // Values are providers, not factories. Adding an entry costs nothing until a dispatcher
      // lookup calls get() for that class.
      return ImmutableMap.builderWithExpectedSize(41).put(SplashScreenActivity.class, iParentApplicationComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, iParentApplicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(MapViewActivity.class, iParentApplicationComponentImpl.mapViewActivitySubcomponentFactoryProvider).put(AttendanceActivity.class, iParentApplicationComponentImpl.attendanceActivitySubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, iParentApplicationComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(PhotoViewerActivity.class, iParentApplicationComponentImpl.photoViewerActivitySubcomponentFactoryProvider).put(PhotoParamEditorActivity.class, iParentApplicationComponentImpl.photoParamEditorActivitySubcomponentFactoryProvider).put(StudentListFragment.class, iParentApplicationComponentImpl.studentListFragmentSubcomponentFactoryProvider).put(StudentInformationFragment.class, iParentApplicationComponentImpl.studentInformationFragmentSubcomponentFactoryProvider).put(StudentInformationUpdateFragment.class, iParentApplicationComponentImpl.studentInformationUpdateFragmentSubcomponentFactoryProvider).put(ApplicationSettingFragment.class, iParentApplicationComponentImpl.applicationSettingFragmentSubcomponentFactoryProvider).put(CenterCalendarFragment.class, iParentApplicationComponentImpl.centerCalendarFragmentSubcomponentFactoryProvider).put(NavigationDrawerFragment.class, iParentApplicationComponentImpl.navigationDrawerFragmentSubcomponentFactoryProvider).put(PhotoCornerFragment.class, iParentApplicationComponentImpl.photoCornerFragmentSubcomponentFactoryProvider).put(ContactInformationFragment.class, iParentApplicationComponentImpl.contactInformationFragmentSubcomponentFactoryProvider).put(CenterLocationFragment.class, iParentApplicationComponentImpl.centerLocationFragmentSubcomponentFactoryProvider).put(CenterInformationFragment.class, iParentApplicationComponentImpl.centerInformationFragmentSubcomponentFactoryProvider).put(iParentGCMService.class, iParentApplicationComponentImpl.iParentGCMServiceSubcomponentFactoryProvider).put(ClassScheduleFragment.class, iParentApplicationComponentImpl.classScheduleFragmentSubcomponentFactoryProvider).put(ClassScheduleFilterFragment.class, iParentApplicationComponentImpl.classScheduleFilterFragmentSubcomponentFactoryProvider).put(EnrollmentRecordsFragment.class, iParentApplicationComponentImpl.enrollmentRecordsFragmentSubcomponentFactoryProvider).put(EnrollmentRecordDetailViewFragment.class, iParentApplicationComponentImpl.enrollmentRecordDetailViewFragmentSubcomponentFactoryProvider).put(EnrollmentRecordFilterFragment.class, iParentApplicationComponentImpl.enrollmentRecordFilterFragmentSubcomponentFactoryProvider).put(SalesRecordsFragment.class, iParentApplicationComponentImpl.salesRecordsFragmentSubcomponentFactoryProvider).put(SalesRecordFilterFragment.class, iParentApplicationComponentImpl.salesRecordFilterFragmentSubcomponentFactoryProvider).put(CouponRecordsFragment.class, iParentApplicationComponentImpl.couponRecordsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, iParentApplicationComponentImpl.myAccountFragmentSubcomponentFactoryProvider).put(MessageContactCenterFragment.class, iParentApplicationComponentImpl.messageContactCenterFragmentSubcomponentFactoryProvider).put(MessageContactDetailFragment.class, iParentApplicationComponentImpl.messageContactDetailFragmentSubcomponentFactoryProvider).put(MessageContactDetailActivity.class, iParentApplicationComponentImpl.messageContactDetailActivitySubcomponentFactoryProvider).put(PaymentFragment.class, iParentApplicationComponentImpl.paymentFragmentSubcomponentFactoryProvider).put(PaymentRecyclerViewFragment.class, iParentApplicationComponentImpl.paymentRecyclerViewFragmentSubcomponentFactoryProvider).put(CheckoutFragment.class, iParentApplicationComponentImpl.checkoutFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, iParentApplicationComponentImpl.webViewFragmentSubcomponentFactoryProvider).put(PointAndRewardActivity.class, iParentApplicationComponentImpl.pointAndRewardActivitySubcomponentFactoryProvider).put(SplashFragment.class, splashFragmentSubcomponentFactoryProvider).put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, resetPasswordFragmentSubcomponentFactoryProvider).put(CenterDeclaimerFragment.class, centerDeclaimerFragmentSubcomponentFactoryProvider).put(CenterSplashScreenFragment.class, centerSplashScreenFragmentSubcomponentFactoryProvider).put(CenterSelectorFragment.class, centerSelectorFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Exposes the raw ImmutableMap under the typed signature DispatchingAndroidInjector expects.
     * This is an unchecked conversion, and it only holds because every put above pairs a Class
     * with a provider of an AndroidInjector.Factory subtype.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject() {
      return mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder();
    }

    /**
     * Builds a new dispatcher, with a newly built map, each time it is called. The second argument
     * is the string-keyed map, and it is empty, so lookups resolve only by the runtime class of
     * the object being injected.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject(), ImmutableMap.of());
    }

    /**
     * Each provider creates a new fragment factory on every get(), with no caching. Each factory
     * receives both the application component and this activity subcomponent.
     */
    private void initialize(SplashScreenActivity activity) {
      // A SplashFragment resolved through this activity's dispatcher gets its subcomponent from
      // here, with this activity subcomponent as the parent.
      this.splashFragmentSubcomponentFactoryProvider = new Provider<SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory>() {
        @Override
        public SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory get() {
          return new SplashFragmentSubcomponentFactory(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl);
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<SplashScreenActivityFragmentBindingModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public SplashScreenActivityFragmentBindingModule_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl);
        }
      };
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFragmentSubcomponentFactory(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl);
        }
      };
      // Follows the same pattern as the providers above, though the concrete factory class has a
      // shortened name.
      this.centerDeclaimerFragmentSubcomponentFactoryProvider = new Provider<SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory>() {
        @Override
        public SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory get(
            ) {
          return new SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentFactory(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl);
        }
      };
      this.centerSplashScreenFragmentSubcomponentFactoryProvider = new Provider<SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent.Factory>() {
        @Override
        public SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent.Factory get(
            ) {
          return new CenterSplashScreenFragmentSubcomponentFactory(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl);
        }
      };
      // Last of the six local bindings. Its map key CenterSelectorFragment is a class from outside
      // the fragment package and appears only in this subcomponent's map.
      this.centerSelectorFragmentSubcomponentFactoryProvider = new Provider<SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory>() {
        @Override
        public SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory get(
            ) {
          return new SSAFBM_BCSF_CenterSelectorFragmentSubcomponentFactory(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point called with the activity the subcomponent was created for. It delegates to the
     * private helper and discards the returned instance.
     */
    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    /**
     * Sets the base-activity dispatcher first, then six services from application-level providers.
     * Each get() asks the provider again, and whether repeated calls share one instance is decided
     * by those providers.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // The activity's dispatcher carries the map built above, so the fragments it hosts can find
      // both app-wide and splash-specific injector factories.
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SplashScreenActivity_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      SplashScreenActivity_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      SplashScreenActivity_MembersInjector.injectDisclaimerService(instance, iParentApplicationComponentImpl.provideCenterPolicyDisclaimerServiceProvider.get());
      SplashScreenActivity_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      SplashScreenActivity_MembersInjector.injectCommunicationService(instance, iParentApplicationComponentImpl.provideBackendServerHttpCommunicationServiceProvider.get());
      SplashScreenActivity_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      return instance;
    }
  }

  /**
   * Factory the application component uses to start each SplashScreenActivity subcomponent. It
   * only needs the application component, because the activity is supplied per call.
   */
  private static final class SplashScreenActivitySubcomponentFactory implements ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private SplashScreenActivitySubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity, so no
      // subcomponent is created without a target.
      Preconditions.checkNotNull(activity);
      return new SplashScreenActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for a single SplashFragment. Although it holds its parent activity subcomponent,
   * every field it injects comes from application-level providers.
   */
  private static final class SplashFragmentSubcomponentImpl implements SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent {
    /**
     * Self-reference kept for symmetry with the other subcomponents, and not read by the code
     * here.
     */
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;

    /**
     * The fragment is accepted for the Dagger Android create contract but not stored. Injection
     * happens later, when inject receives the fragment.
     */
    SplashFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl, SplashFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    /**
     * Sets six fields through the SplashFragment members injector, in order: account service,
     * system info service, language service, localization, Firebase Analytics and Gson. The
     * returned instance is the same object that was passed in.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      SplashFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      SplashFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      SplashFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      SplashFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      // Firebase Analytics and Gson are injected here but not into the activity, so the fragment's
      // dependencies are a separate set, not a subset of the activity's.
      SplashFragment_MembersInjector.injectFirebaseAnalytics(instance, iParentApplicationComponentImpl.provideFirebaseAnalyticsProvider.get());
      SplashFragment_MembersInjector.injectGson(instance, iParentApplicationComponentImpl.provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Created fresh by splashFragmentSubcomponentFactoryProvider on each get(). It carries both
   * parent references so each subcomponent it creates shares the same activity scope.
   */
  private static final class SplashFragmentSubcomponentFactory implements SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;

    private SplashFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl, SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
    }

    @Override
    public SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent create(
        SplashFragment fragment) {
      // A null fragment fails here with NullPointerException before any subcomponent is allocated.
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for ShowAttendanceQRCodeFragment, parented by an AttendanceActivity subcomponent
   * rather than the splash one. It keeps references to both parents.
   */
  private static final class ShowAttendanceQRCodeFragmentSubcomponentImpl implements AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent {
    private final ShowAttendanceQRCodeFragmentSubcomponentImpl showAttendanceQRCodeFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl;

    /**
     * Both parent references are stored, and the fragment argument is not kept.
     */
    private ShowAttendanceQRCodeFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl, ShowAttendanceQRCodeFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.attendanceActivitySubcomponentImpl = attendanceActivitySubcomponentImpl;
    }

    /**
     * Performs no field injection. A ShowAttendanceQRCodeFragment injected through this
     * subcomponent receives no values from it, and calling it has no effect on the fragment.
     */
    @Override
    public void inject(ShowAttendanceQRCodeFragment fragment) {
    }
  }

}
