/*
 * Wires dependency injection for the main activity and the fragments it hosts, using the Dagger
 * Android injector classes. A factory null-checks the activity and builds one subcomponent per
 * activity. On construction, that subcomponent sets up providers for five fragment subcomponent
 * factories, each holding both the application component and the activity subcomponent. Injecting
 * the activity gives it a DispatchingAndroidInjector, built from a class-to-factory map that
 * merges 35 application-level bindings with those five activity-level ones, plus services read
 * from application-level providers. Fragment subcomponents fill their fields in the same way,
 * drawing every service from the shared application component.
 */
package hk.com.solderia.iparent;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindMainActivity;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterDeclaimerFragment;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterPolicyFragment;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterPrivacyPolicyFragment;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterSelectorFragment;
import hk.com.solderia.iparent.activity.MainActivityModule_BindNotificationsCenterFragment;
import hk.com.solderia.iparent.activity.MainActivity_MembersInjector;
import hk.com.solderia.iparent.activity.MapViewActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;
import hk.com.solderia.iparent.fragment.ApplicationSettingFragment;
import hk.com.solderia.iparent.fragment.CenterCalendarFragment;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;
import hk.com.solderia.iparent.fragment.CenterInformationFragment;
import hk.com.solderia.iparent.fragment.CenterLocationFragment;
import hk.com.solderia.iparent.fragment.CenterPolicyFragment;
import hk.com.solderia.iparent.fragment.CenterPrivacyPolicyFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFilterFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment;
import hk.com.solderia.iparent.fragment.ContactInformationFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordsFragment;
import hk.com.solderia.iparent.fragment.NavigationDrawerFragment;
import hk.com.solderia.iparent.fragment.NotificationsCenterFragment;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment;
import hk.com.solderia.iparent.fragment.StudentInformationFragment;
import hk.com.solderia.iparent.fragment.StudentInformationUpdateFragment;
import hk.com.solderia.iparent.fragment.StudentListFragment;
import hk.com.solderia.iparent.helper.gcm.iParentGCMService;
import hk.com.solderia.iparent.messages.MessageContactCenterFragment;
import hk.com.solderia.iparent.messages.MessageContactDetailActivity;
import hk.com.solderia.iparent.messages.MessageContactDetailFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment_MembersInjector;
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

public final class DaggerIParentApplicationComponent {
  /**
   * One instance exists per MainActivity passed to the factory's create method. It owns the five
   * fragment factory providers that only fragments inside this activity can reach, and it reads
   * every other binding from the application component.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Held so the anonymous providers built in initialize can pass this subcomponent to the
     * factories they create. Inside those anonymous classes a bare this would name the provider,
     * not this subcomponent.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Shared parent component: the source of every service provider used during injection and of
     * the application-level factory providers read when the dispatch map is built.
     */
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    /**
     * Not final because initialize assigns it after the constructor sets the parent field. It and
     * the four fields below stay null until initialize returns, so the map builder must not run
     * before construction finishes.
     */
    Provider<MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory> centerSelectorFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory> centerDeclaimerFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent.Factory> notificationsCenterFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent.Factory> centerPolicyFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent.Factory> centerPrivacyPolicyFragmentSubcomponentFactoryProvider;

    private MainActivitySubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivity mainActivity) {
      // Assigned before initialize runs, because the anonymous providers created there pass this
      // field to every fragment factory they build.
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      initialize(mainActivity);

    }

    // Maps each injectable class to the provider of its subcomponent factory.
    ImmutableMap mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder(
        ) {
      // The expected size of 40 matches the entries below: 35 application-level bindings followed
      // by 5 bound on this subcomponent. The raw Provider casts widen each specific
      // factory-provider type to the map's value type. A key added twice would make build throw,
      // so each injectable class may appear only once. The map is rebuilt on every call rather
      // than cached.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(40)
          .put(SplashScreenActivity.class, (Provider) iParentApplicationComponentImpl.splashScreenActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) iParentApplicationComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(MapViewActivity.class, (Provider) iParentApplicationComponentImpl.mapViewActivitySubcomponentFactoryProvider)
          .put(AttendanceActivity.class, (Provider) iParentApplicationComponentImpl.attendanceActivitySubcomponentFactoryProvider)
          .put(FullScreenImageViewerActivity.class, (Provider) iParentApplicationComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider)
          .put(PhotoViewerActivity.class, (Provider) iParentApplicationComponentImpl.photoViewerActivitySubcomponentFactoryProvider)
          .put(PhotoParamEditorActivity.class, (Provider) iParentApplicationComponentImpl.photoParamEditorActivitySubcomponentFactoryProvider)
          .put(StudentListFragment.class, (Provider) iParentApplicationComponentImpl.studentListFragmentSubcomponentFactoryProvider)
          .put(StudentInformationFragment.class, (Provider) iParentApplicationComponentImpl.studentInformationFragmentSubcomponentFactoryProvider)
          .put(StudentInformationUpdateFragment.class, (Provider) iParentApplicationComponentImpl.studentInformationUpdateFragmentSubcomponentFactoryProvider)
          .put(ApplicationSettingFragment.class, (Provider) iParentApplicationComponentImpl.applicationSettingFragmentSubcomponentFactoryProvider)
          .put(CenterCalendarFragment.class, (Provider) iParentApplicationComponentImpl.centerCalendarFragmentSubcomponentFactoryProvider)
          .put(NavigationDrawerFragment.class, (Provider) iParentApplicationComponentImpl.navigationDrawerFragmentSubcomponentFactoryProvider)
          .put(PhotoCornerFragment.class, (Provider) iParentApplicationComponentImpl.photoCornerFragmentSubcomponentFactoryProvider)
          .put(ContactInformationFragment.class, (Provider) iParentApplicationComponentImpl.contactInformationFragmentSubcomponentFactoryProvider)
          .put(CenterLocationFragment.class, (Provider) iParentApplicationComponentImpl.centerLocationFragmentSubcomponentFactoryProvider)
          .put(CenterInformationFragment.class, (Provider) iParentApplicationComponentImpl.centerInformationFragmentSubcomponentFactoryProvider)
          .put(iParentGCMService.class, (Provider) iParentApplicationComponentImpl.iParentGCMServiceSubcomponentFactoryProvider)
          .put(ClassScheduleFragment.class, (Provider) iParentApplicationComponentImpl.classScheduleFragmentSubcomponentFactoryProvider)
          .put(ClassScheduleFilterFragment.class, (Provider) iParentApplicationComponentImpl.classScheduleFilterFragmentSubcomponentFactoryProvider)
          .put(EnrollmentRecordsFragment.class, (Provider) iParentApplicationComponentImpl.enrollmentRecordsFragmentSubcomponentFactoryProvider)
          .put(EnrollmentRecordDetailViewFragment.class, (Provider) iParentApplicationComponentImpl.enrollmentRecordDetailViewFragmentSubcomponentFactoryProvider)
          .put(EnrollmentRecordFilterFragment.class, (Provider) iParentApplicationComponentImpl.enrollmentRecordFilterFragmentSubcomponentFactoryProvider)
          .put(SalesRecordsFragment.class, (Provider) iParentApplicationComponentImpl.salesRecordsFragmentSubcomponentFactoryProvider)
          .put(SalesRecordFilterFragment.class, (Provider) iParentApplicationComponentImpl.salesRecordFilterFragmentSubcomponentFactoryProvider)
          .put(CouponRecordsFragment.class, (Provider) iParentApplicationComponentImpl.couponRecordsFragmentSubcomponentFactoryProvider)
          .put(MyAccountFragment.class, (Provider) iParentApplicationComponentImpl.myAccountFragmentSubcomponentFactoryProvider)
          .put(MessageContactCenterFragment.class, (Provider) iParentApplicationComponentImpl.messageContactCenterFragmentSubcomponentFactoryProvider)
          .put(MessageContactDetailFragment.class, (Provider) iParentApplicationComponentImpl.messageContactDetailFragmentSubcomponentFactoryProvider)
          .put(MessageContactDetailActivity.class, (Provider) iParentApplicationComponentImpl.messageContactDetailActivitySubcomponentFactoryProvider)
          .put(PaymentFragment.class, (Provider) iParentApplicationComponentImpl.paymentFragmentSubcomponentFactoryProvider)
          .put(PaymentRecyclerViewFragment.class, (Provider) iParentApplicationComponentImpl.paymentRecyclerViewFragmentSubcomponentFactoryProvider)
          .put(CheckoutFragment.class, (Provider) iParentApplicationComponentImpl.checkoutFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, (Provider) iParentApplicationComponentImpl.webViewFragmentSubcomponentFactoryProvider)
          .put(PointAndRewardActivity.class, (Provider) iParentApplicationComponentImpl.pointAndRewardActivitySubcomponentFactoryProvider)
          .put(CenterSelectorFragment.class, (Provider) centerSelectorFragmentSubcomponentFactoryProvider)
          .put(CenterDeclaimerFragment.class, (Provider) centerDeclaimerFragmentSubcomponentFactoryProvider)
          .put(NotificationsCenterFragment.class, (Provider) notificationsCenterFragmentSubcomponentFactoryProvider)
          .put(CenterPolicyFragment.class, (Provider) centerPolicyFragmentSubcomponentFactoryProvider)
          .put(CenterPrivacyPolicyFragment.class, (Provider) centerPrivacyPolicyFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Returns the raw map from the builder under its parameterized type through an unchecked
     * conversion. Each value is one of the providers put above.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject(
        ) {
      return mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder();
    }

    /**
     * Builds a new dispatching injector on every call, keyed by class through the merged map. The
     * second argument is an empty map, so no bindings are keyed by class name. A class that has no
     * entry in the class map cannot be injected through this injector.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject(), ImmutableMap.of());
    }

    /**
     * Each provider's get creates a new factory object on every call, with no caching. Every
     * factory carries both the application component and this activity subcomponent, so the
     * fragment subcomponents it creates can read application-level providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivity) {
      // Feeds the CenterSelectorFragment entry of the dispatch map. Its factory builds
      // subcomponents that inject four application-level services.
      this.centerSelectorFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory get() {
          return new MAM_BCSF_CenterSelectorFragmentSubcomponentFactory(iParentApplicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Feeds the CenterDeclaimerFragment entry. Its factory receives the same two components as
      // the others.
      this.centerDeclaimerFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory get() {
          return new MAM_BCDF_CenterDeclaimerFragmentSubcomponentFactory(iParentApplicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Feeds the NotificationsCenterFragment entry of the dispatch map.
      this.notificationsCenterFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent.Factory get() {
          return new NotificationsCenterFragmentSubcomponentFactory(iParentApplicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Feeds the CenterPolicyFragment entry of the dispatch map.
      this.centerPolicyFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent.Factory get() {
          return new CenterPolicyFragmentSubcomponentFactory(iParentApplicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Feeds the CenterPrivacyPolicyFragment entry, the last of the five activity-level bindings
      // added at the end of the map.
      this.centerPrivacyPolicyFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent.Factory get() {
          return new CenterPrivacyPolicyFragmentSubcomponentFactory(iParentApplicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used when a MainActivity is injected through the interface. It delegates to the
     * member-injection routine below and ignores that routine's return value.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fills the base-class field first, then the MainActivity fields. Every service except the
     * setting repository comes from calling get on an application-level provider. Whether two
     * calls return the same object depends on how those providers are scoped. The setting
     * repository is obtained by calling a method on the application component instead.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity receives a freshly built dispatching injector. Fragments it hosts therefore
      // resolve through the 40-entry map, which includes the five factories this subcomponent owns
      // alongside the application-wide ones.
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      MainActivity_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      MainActivity_MembersInjector.injectOnlinePaymentService(instance, iParentApplicationComponentImpl.provideOnlinePaymentServiceProvider.get());
      MainActivity_MembersInjector.injectMessageService(instance, iParentApplicationComponentImpl.provideiParentMessageServiceProvider.get());
      MainActivity_MembersInjector.injectMessageContactService(instance, iParentApplicationComponentImpl.provideMessageContactServiceProvider.get());
      // The result handler comes from the provider named for the update-local-data result helper.
      // CenterSelectorFragment gets its result helper from the same provider.
      MainActivity_MembersInjector.injectResultHandler(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      MainActivity_MembersInjector.injectProductService(instance, iParentApplicationComponentImpl.provideProductServiceProvider.get());
      MainActivity_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      MainActivity_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      MainActivity_MembersInjector.injectClassScheduleService(instance, iParentApplicationComponentImpl.provideClassScheduleServiceProvider.get());
      MainActivity_MembersInjector.injectEnrollmentServices(instance, iParentApplicationComponentImpl.provideEnrollmentServicesProvider.get());
      MainActivity_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      MainActivity_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      // The only dependency here fetched through a component method rather than a provider field.
      MainActivity_MembersInjector.injectSettingRepository(instance, iParentApplicationComponentImpl.settingRepository());
      MainActivity_MembersInjector.injectCommunicationService(instance, iParentApplicationComponentImpl.provideBackendServerHttpCommunicationServiceProvider.get());
      MainActivity_MembersInjector.injectOkHttpClient(instance, iParentApplicationComponentImpl.provideOkHttpClientProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new MainActivitySubcomponentImpl for each activity passed to create. It holds only
   * the application component, which it hands to every subcomponent it makes.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private MainActivitySubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null activity, so no
      // subcomponent is created without one.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }

  /**
   * Subcomponent created once for each CenterSelectorFragment passed to its factory. The fragment
   * argument reaches the constructor but is not stored. Injection happens only through inject,
   * using services from the application component.
   */
  private static final class MAM_BCSF_CenterSelectorFragmentSubcomponentImpl implements MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent {
    private final MAM_BCSF_CenterSelectorFragmentSubcomponentImpl mAM_BCSF_CenterSelectorFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    MAM_BCSF_CenterSelectorFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CenterSelectorFragment fragment) {
      // Both parent components are kept, but the injection code below reads only the application
      // component's providers.
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Called through the subcomponent interface for a fragment instance. It forwards to the
     * member-injection routine and ignores that routine's return value.
     */
    @Override
    public void inject(CenterSelectorFragment fragment) {
      injectCenterSelectorFragment(fragment);
    }

    /**
     * Sets four fields, each from a get on an application-level provider: result helper, center
     * service, student service and language service. Unlike the activity, this fragment is given
     * no dispatching injector, so the code shown here does not inject anything nested inside it.
     */
    private CenterSelectorFragment injectCenterSelectorFragment(CenterSelectorFragment instance) {
      CenterSelectorFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      CenterSelectorFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      CenterSelectorFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      CenterSelectorFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      return instance;
    }
  }

  /**
   * Created fresh by the provider set up in MainActivitySubcomponentImpl.initialize. It stores
   * both components so that every subcomponent it creates reaches the same application component
   * and activity subcomponent.
   */
  private static final class MAM_BCSF_CenterSelectorFragmentSubcomponentFactory implements MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MAM_BCSF_CenterSelectorFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent create(
        CenterSelectorFragment fragment) {
      // Same null guard as the activity factory: a null fragment raises NullPointerException
      // before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // Passes the fragment through to the constructor, which does not keep it. Each create call
      // yields a separate subcomponent instance.
      return new MAM_BCSF_CenterSelectorFragmentSubcomponentImpl(iParentApplicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for CenterDeclaimerFragment, built with the same three constructor arguments as
   * the center selector one. Of these, only the application component is kept in a field.
   */
  private static final class MAM_BCDF_CenterDeclaimerFragmentSubcomponentImpl implements MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent {
    private final MAM_BCDF_CenterDeclaimerFragmentSubcomponentImpl mAM_BCDF_CenterDeclaimerFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private MAM_BCDF_CenterDeclaimerFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CenterDeclaimerFragment fragment) {
      // The activity subcomponent and fragment arguments are accepted but not assigned. This
      // instance therefore holds only the application component.
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }
  }

}
