/*
 * Connects Android activity and fragment objects to their dependencies using the Dagger
 * subcomponent pattern. A factory holds the application component, rejects a null target, and
 * builds a subcomponent. That subcomponent's inject method then sets each field through the
 * matching MembersInjector, reading values from the application component's providers. The
 * attendance subcomponent also builds a DispatchingAndroidInjector over a class-keyed map of
 * injector-factory providers on every injection and hands it to the activity. It keeps one
 * memoized check-in service provider per subcomponent. The settings fragment subcomponent copies
 * only four application-wide services into its fragment.
 */
package hk.com.solderia.iparent;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.backend.attendance.services.CheckInService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindAttendanceActivity;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.MapViewActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity_MembersInjector;
import hk.com.solderia.iparent.attendance.fragments.CameraScanCodeFragment;
import hk.com.solderia.iparent.attendance.fragments.ShowAttendanceQRCodeFragment;
import hk.com.solderia.iparent.attendance.module.AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment;
import hk.com.solderia.iparent.attendance.module.AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment;
import hk.com.solderia.iparent.attendance.module.AttendanceActivityFragmentBindingModule_ProvideSelfCheckInServiceFactory;
import hk.com.solderia.iparent.fragment.ApplicationSettingFragment;
import hk.com.solderia.iparent.fragment.ApplicationSettingFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterCalendarFragment;
import hk.com.solderia.iparent.fragment.CenterInformationFragment;
import hk.com.solderia.iparent.fragment.CenterLocationFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFilterFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment;
import hk.com.solderia.iparent.fragment.ContactInformationFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordsFragment;
import hk.com.solderia.iparent.fragment.NavigationDrawerFragment;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment;
import hk.com.solderia.iparent.fragment.StudentInformationFragment;
import hk.com.solderia.iparent.fragment.StudentInformationUpdateFragment;
import hk.com.solderia.iparent.fragment.StudentListFragment;
import hk.com.solderia.iparent.helper.gcm.iParentGCMService;
import hk.com.solderia.iparent.messages.MessageContactCenterFragment;
import hk.com.solderia.iparent.messages.MessageContactDetailActivity;
import hk.com.solderia.iparent.messages.MessageContactDetailFragment;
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

// Subcomponent implementations and factories for the attendance activity and the application
// setting fragment, including the injector map for the attendance activity.
public final class DaggerIParentApplicationComponent {
  /**
   * One instance serves one AttendanceActivity. It combines the application component's providers
   * with three of its own: two fragment subcomponent factories and a check-in service. All three
   * are assigned in initialize during construction, so they are set before inject can be called.
   */
  private static final class AttendanceActivitySubcomponentImpl implements ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent {
    /**
     * Self reference that the anonymous providers in initialize pass to the fragment factories, so
     * each fragment factory is tied to this activity's subcomponent.
     */
    private final AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl = this;

    /**
     * Source of every application-wide provider read here: the 35 map entries, the five check-in
     * service dependencies and the injected services.
     */
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    /**
     * Assigned in initialize; it must be non-null before the injector map is built, because
     * ImmutableMap rejects null values.
     */
    Provider<AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent.Factory> showAttendanceQRCodeFragmentSubcomponentFactoryProvider;

    Provider<AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent.Factory> cameraScanCodeFragmentSubcomponentFactoryProvider;

    /**
     * Memoized through DoubleCheck, so one CheckInService exists per attendance subcomponent
     * rather than per request.
     */
    Provider<CheckInService<CenterRecord, ParentStudentRecord>> provideSelfCheckInServiceProvider;

    /**
     * Stores the parent component before initialize runs, because initialize reads its provider
     * fields. Reversing these two lines would cause a NullPointerException.
     */
    AttendanceActivitySubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        AttendanceActivity activity) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      initialize(activity);
    }

    /**
     * Builds the injector-factory map for this activity. It has 35 entries taken from the
     * application component plus the two attendance fragment factories, 37 in all, which matches
     * the expected-size hint. The hint only presizes the builder, so adding an entry without
     * updating it still works. A class added twice makes build throw, because ImmutableMap keys
     * must be unique.
     */
    @SuppressWarnings("unchecked")
    ImmutableMap mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder() {
      // Values are taken from fields at the moment this runs, not looked up later. Since this runs
      // on every injection, the two local providers must already be assigned.
      return ImmutableMap.builderWithExpectedSize(37).put(SplashScreenActivity.class, iParentApplicationComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, iParentApplicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(MapViewActivity.class, iParentApplicationComponentImpl.mapViewActivitySubcomponentFactoryProvider).put(AttendanceActivity.class, iParentApplicationComponentImpl.attendanceActivitySubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, iParentApplicationComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(PhotoViewerActivity.class, iParentApplicationComponentImpl.photoViewerActivitySubcomponentFactoryProvider).put(PhotoParamEditorActivity.class, iParentApplicationComponentImpl.photoParamEditorActivitySubcomponentFactoryProvider).put(StudentListFragment.class, iParentApplicationComponentImpl.studentListFragmentSubcomponentFactoryProvider).put(StudentInformationFragment.class, iParentApplicationComponentImpl.studentInformationFragmentSubcomponentFactoryProvider).put(StudentInformationUpdateFragment.class, iParentApplicationComponentImpl.studentInformationUpdateFragmentSubcomponentFactoryProvider).put(ApplicationSettingFragment.class, iParentApplicationComponentImpl.applicationSettingFragmentSubcomponentFactoryProvider).put(CenterCalendarFragment.class, iParentApplicationComponentImpl.centerCalendarFragmentSubcomponentFactoryProvider).put(NavigationDrawerFragment.class, iParentApplicationComponentImpl.navigationDrawerFragmentSubcomponentFactoryProvider).put(PhotoCornerFragment.class, iParentApplicationComponentImpl.photoCornerFragmentSubcomponentFactoryProvider).put(ContactInformationFragment.class, iParentApplicationComponentImpl.contactInformationFragmentSubcomponentFactoryProvider).put(CenterLocationFragment.class, iParentApplicationComponentImpl.centerLocationFragmentSubcomponentFactoryProvider).put(CenterInformationFragment.class, iParentApplicationComponentImpl.centerInformationFragmentSubcomponentFactoryProvider).put(iParentGCMService.class, iParentApplicationComponentImpl.iParentGCMServiceSubcomponentFactoryProvider).put(ClassScheduleFragment.class, iParentApplicationComponentImpl.classScheduleFragmentSubcomponentFactoryProvider).put(ClassScheduleFilterFragment.class, iParentApplicationComponentImpl.classScheduleFilterFragmentSubcomponentFactoryProvider).put(EnrollmentRecordsFragment.class, iParentApplicationComponentImpl.enrollmentRecordsFragmentSubcomponentFactoryProvider).put(EnrollmentRecordDetailViewFragment.class, iParentApplicationComponentImpl.enrollmentRecordDetailViewFragmentSubcomponentFactoryProvider).put(EnrollmentRecordFilterFragment.class, iParentApplicationComponentImpl.enrollmentRecordFilterFragmentSubcomponentFactoryProvider).put(SalesRecordsFragment.class, iParentApplicationComponentImpl.salesRecordsFragmentSubcomponentFactoryProvider).put(SalesRecordFilterFragment.class, iParentApplicationComponentImpl.salesRecordFilterFragmentSubcomponentFactoryProvider).put(CouponRecordsFragment.class, iParentApplicationComponentImpl.couponRecordsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, iParentApplicationComponentImpl.myAccountFragmentSubcomponentFactoryProvider).put(MessageContactCenterFragment.class, iParentApplicationComponentImpl.messageContactCenterFragmentSubcomponentFactoryProvider).put(MessageContactDetailFragment.class, iParentApplicationComponentImpl.messageContactDetailFragmentSubcomponentFactoryProvider).put(MessageContactDetailActivity.class, iParentApplicationComponentImpl.messageContactDetailActivitySubcomponentFactoryProvider).put(PaymentFragment.class, iParentApplicationComponentImpl.paymentFragmentSubcomponentFactoryProvider).put(PaymentRecyclerViewFragment.class, iParentApplicationComponentImpl.paymentRecyclerViewFragmentSubcomponentFactoryProvider).put(CheckoutFragment.class, iParentApplicationComponentImpl.checkoutFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, iParentApplicationComponentImpl.webViewFragmentSubcomponentFactoryProvider).put(PointAndRewardActivity.class, iParentApplicationComponentImpl.pointAndRewardActivitySubcomponentFactoryProvider).put(ShowAttendanceQRCodeFragment.class, showAttendanceQRCodeFragmentSubcomponentFactoryProvider).put(CameraScanCodeFragment.class, cameraScanCodeFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Narrows the raw map to the type that DispatchingAndroidInjector expects. The unchecked cast
     * holds because every value put into the map is a provider of an injector factory.
     */
    @SuppressWarnings("unchecked")
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject() {
      return mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder();
    }

    /**
     * Creates a new dispatcher, and a new map, each time it is called, and it is called once per
     * inject. The class-keyed map is paired with an empty string-keyed map, so only entries keyed
     * by Class can be dispatched.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject(), ImmutableMap.of());
    }

    /**
     * Runs once, from the constructor. The activity parameter is not read here: the two fragment
     * providers and the check-in service depend only on the parent component and on this
     * subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttendanceActivity activity) {
      // An anonymous provider that returns a new factory on every get() call. Nothing is cached,
      // so each fragment injection gets a fresh ShowAttendanceQRCodeFragment factory.
      this.showAttendanceQRCodeFragmentSubcomponentFactoryProvider = new Provider<AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent.Factory>
        () {
        @Override
        public AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent.Factory get() {
          // Passes both the application component and this activity's subcomponent, so the
          // resulting fragment subcomponent can use bindings from either scope.
          return new ShowAttendanceQRCodeFragmentSubcomponentFactory(iParentApplicationComponentImpl, attendanceActivitySubcomponentImpl);
        }
      };
      // Same pattern as the QR-code provider: a new CameraScanCodeFragment factory is created on
      // each get().
      this.cameraScanCodeFragmentSubcomponentFactoryProvider = new Provider<AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent.Factory>
        () {
        @Override
        public AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent.Factory get() {
          return new CameraScanCodeFragmentSubcomponentFactory(iParentApplicationComponentImpl, attendanceActivitySubcomponentImpl);
        }
      };
      // The factory receives the five application-level providers themselves, not their values.
      // None of them is resolved until the first get() on this provider, and DoubleCheck then
      // returns that same instance on later calls.
      this.provideSelfCheckInServiceProvider = DoubleCheck.provider(AttendanceActivityFragmentBindingModule_ProvideSelfCheckInServiceFactory.create(iParentApplicationComponentImpl.provideCenterServiceProvider, iParentApplicationComponentImpl.provideStudentServiceProvider, iParentApplicationComponentImpl.provideBackendServerHttpCommunicationServiceProvider, iParentApplicationComponentImpl.provideAccountServiceProvider, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider));
    }

    /**
     * Called by the dagger.android machinery with the activity this subcomponent was created for.
     * It delegates to the private injector and discards the returned instance.
     */
    @Override
    public void inject(AttendanceActivity activity) {
      injectAttendanceActivity(activity);
    }

    /**
     * Sets five fields in a fixed order: the base-class dispatching injector first, then four
     * application-wide services. Each service comes from a get() on the parent component's
     * provider at injection time.
     */
    private AttendanceActivity injectAttendanceActivity(AttendanceActivity instance) {
      // Builds the full 37-entry map and dispatcher at this point. The activity therefore receives
      // a dispatcher that can create the attendance fragment subcomponents as well as every
      // application-level one.
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Language, localization, student and system-info services are read from the parent
      // component. Whether repeated injections share an instance depends on how those providers
      // are bound.
      AttendanceActivity_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      AttendanceActivity_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      AttendanceActivity_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      AttendanceActivity_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }

  /**
   * The entry point the application component uses to create an attendance subcomponent. It holds
   * only the parent component, and every create call produces a new subcomponent.
   */
  private static final class AttendanceActivitySubcomponentFactory implements ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private AttendanceActivitySubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    /**
     * Rejects a null activity with a NullPointerException before any subcomponent is constructed.
     * A non-null activity yields a new AttendanceActivitySubcomponentImpl, which runs its
     * initialize step immediately.
     */
    @Override
    public ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent create(
        AttendanceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AttendanceActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }

  /**
   * Creates settings fragment subcomponents. It mirrors the attendance factory: the parent
   * component is stored, and each create call checks its argument and returns a new subcomponent.
   */
  private static final class ApplicationSettingFragmentSubcomponentFactory implements FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private ApplicationSettingFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent create(
        ApplicationSettingFragment fragment) {
      // A null fragment fails here, so ApplicationSettingFragmentSubcomponentImpl is never built
      // without a target.
      Preconditions.checkNotNull(fragment);
      return new ApplicationSettingFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for ApplicationSettingFragment. Unlike the attendance one, it has no providers of
   * its own and no initialize step: every value it injects comes directly from the parent
   * component.
   */
  private static final class ApplicationSettingFragmentSubcomponentImpl implements FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent {
    private final ApplicationSettingFragmentSubcomponentImpl applicationSettingFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    /**
     * The fragment argument is accepted but not stored; injection works on the instance passed to
     * inject instead.
     */
    ApplicationSettingFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        ApplicationSettingFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    /**
     * Entry point for the dispatcher. It forwards to the private injector and ignores the returned
     * instance.
     */
    @Override
    public void inject(ApplicationSettingFragment fragment) {
      injectApplicationSettingFragment(fragment);
    }

    /**
     * Copies language, localization, system-info and account services into the fragment, calling
     * get() on each parent provider at injection time. No dispatching injector is set on the
     * fragment here.
     */
    private ApplicationSettingFragment injectApplicationSettingFragment(ApplicationSettingFragment instance) {
      ApplicationSettingFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      ApplicationSettingFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      ApplicationSettingFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      ApplicationSettingFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      // Returns the same object it received, already populated; no copy is made.
      return instance;
    }
  }
}
