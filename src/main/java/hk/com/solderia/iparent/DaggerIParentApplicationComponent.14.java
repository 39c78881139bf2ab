/*
 * Wires service objects into the app's screens through one small subcomponent per fragment type.
 * Each factory keeps the shared application-level component and, when handed a fragment, builds a
 * subcomponent for that fragment. Calling inject on the subcomponent reads every needed service
 * from the application component's provider fields and passes it to that fragment's members
 * injector. Every factory and subcomponent points at the same IParentApplicationComponentImpl, so
 * all fragments draw from one set of providers. Callers must call create before inject. The
 * splash-screen subcomponent also keeps its parent activity subcomponent, which nests it one level
 * deeper.
 */
package hk.com.solderia.iparent;

import dagger.internal.Preconditions;
import hk.com.solderia.iparent.classschedule.ClassScheduleModule_BindClassScheduleFilterFragment;
import hk.com.solderia.iparent.classschedule.ClassScheduleModule_BindClassScheduleFragment;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.fragment.CenterSplashScreenFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFilterFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFilterFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.ContactInformationFragment;
import hk.com.solderia.iparent.fragment.ContactInformationFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.EnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordDetailViewFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.EnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordFilterFragment_MembersInjector;
import hk.com.solderia.iparent.payment.CheckoutFragment;
import hk.com.solderia.iparent.payment.CheckoutFragment_MembersInjector;
import hk.com.solderia.iparent.payment.PaymentModule_BindCheckoutFragment;
import hk.com.solderia.iparent.sales.SalesModule_BindCouponRecordsFragment;
import hk.com.solderia.iparent.sales.fragments.CouponRecordsFragment;
import hk.com.solderia.iparent.sales.fragments.CouponRecordsFragment_MembersInjector;

/**
 * Holds only private static nested classes, so none of these factories or subcomponents can be
 * built or referenced from outside this class. Each pair follows the same pattern: a factory that
 * checks the fragment and a subcomponent whose inject fills it.
 */
public final class DaggerIParentApplicationComponent {
  /**
   * Builds subcomponents for EnrollmentRecordFilterFragment. A single factory can serve any number
   * of fragment instances, because its only state is the application component reference.
   */
  private static final class EnrollmentRecordFilterFragmentSubcomponentFactory implements EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent.Factory {
    /**
     * Shared with every subcomponent this factory creates. Those subcomponents read all of their
     * providers through this reference.
     */
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private EnrollmentRecordFilterFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    /**
     * Returns a new subcomponent on every call, so two fragments never share one subcomponent
     * object.
     */
    @Override
    public EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent create(
        EnrollmentRecordFilterFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument. A missing
      // fragment therefore fails here at creation time, not later during injection.
      Preconditions.checkNotNull(fragment);
      // The fragment is passed along, but the subcomponent holds on only to the application
      // component, which is all its inject path reads.
      return new EnrollmentRecordFilterFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Injects three services into an enrollment filter fragment. Each inject call asks each provider
   * once, so the fragment gets whatever the providers return at that moment.
   */
  private static final class EnrollmentRecordFilterFragmentSubcomponentImpl implements EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    EnrollmentRecordFilterFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        EnrollmentRecordFilterFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    /**
     * Discards the instance that the helper returns. Callers see the effect only as fields set on
     * the fragment they passed in.
     */
    @Override
    public void inject(EnrollmentRecordFilterFragment fragment) {
      injectEnrollmentRecordFilterFragment(fragment);
    }

    /**
     * Passes the same instance to each members-injector call, and the instance comes back
     * unchanged in identity. Three providers are read here, so one inject call makes three get
     * calls.
     */
    private EnrollmentRecordFilterFragment injectEnrollmentRecordFilterFragment(EnrollmentRecordFilterFragment instance) {
      EnrollmentRecordFilterFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      EnrollmentRecordFilterFragment_MembersInjector.injectEnrollmentServices(instance, iParentApplicationComponentImpl.provideEnrollmentServicesProvider.get());
      // The fragment's setter is named injectSystemInfoService, but the value comes from
      // provideParentSystemInfoServiceProvider. A search by one name will not find the other.
      EnrollmentRecordFilterFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents for the enrollment detail fragment in the same way as the filter
   * factory: it checks the fragment for null, then wraps it with the shared component.
   */
  private static final class EnrollmentRecordDetailViewFragmentSubcomponentFactory implements EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private EnrollmentRecordDetailViewFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent create(
        EnrollmentRecordDetailViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each call yields a fresh subcomponent bound to the same application component.
      return new EnrollmentRecordDetailViewFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Needs only the enrollment services. This is the smallest injection set in the class: one get
   * call for each inject.
   */
  private static final class EnrollmentRecordDetailViewFragmentSubcomponentImpl implements EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent {
    private final EnrollmentRecordDetailViewFragmentSubcomponentImpl enrollmentRecordDetailViewFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    EnrollmentRecordDetailViewFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        EnrollmentRecordDetailViewFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(EnrollmentRecordDetailViewFragment fragment) {
      injectEnrollmentRecordDetailViewFragment(fragment);
    }

    /**
     * Sets a single field. The enrollment services object is the same type the filter fragment
     * receives, and both come from provideEnrollmentServicesProvider.
     */
    private EnrollmentRecordDetailViewFragment injectEnrollmentRecordDetailViewFragment(EnrollmentRecordDetailViewFragment instance) {
      EnrollmentRecordDetailViewFragment_MembersInjector.injectEnrollmentServices(instance, iParentApplicationComponentImpl.provideEnrollmentServicesProvider.get());
      return instance;
    }
  }

  /**
   * Produces subcomponents for CouponRecordsFragment and keeps the application component as its
   * only state.
   */
  private static final class CouponRecordsFragmentSubcomponentFactory implements SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private CouponRecordsFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent create(
        CouponRecordsFragment fragment) {
      // A null coupon fragment is rejected here before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new CouponRecordsFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Fills a coupon records fragment with six services, all read from the shared application
   * component.
   */
  private static final class CouponRecordsFragmentSubcomponentImpl implements SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent {
    private final CouponRecordsFragmentSubcomponentImpl couponRecordsFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    CouponRecordsFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        CouponRecordsFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(CouponRecordsFragment fragment) {
      injectCouponRecordsFragment(fragment);
    }

    /**
     * Reads the localization, sales record, center, coupon record, result helper and system info
     * providers in that order. For example, injecting two coupon fragments makes 6 × 2 = 12
     * provider get calls, because nothing here caches a value between inject calls.
     */
    private CouponRecordsFragment injectCouponRecordsFragment(CouponRecordsFragment instance) {
      CouponRecordsFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      CouponRecordsFragment_MembersInjector.injectSalesRecordService(instance, iParentApplicationComponentImpl.provideSalesRecordServiceProvider.get());
      CouponRecordsFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      CouponRecordsFragment_MembersInjector.injectCouponRecordService(instance, iParentApplicationComponentImpl.provideCouponRecordServiceProvider.get());
      // The result helper comes from provideUpdateLocalDataResultHelperProvider. The class
      // schedule fragment reads the same provider further down.
      CouponRecordsFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      CouponRecordsFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the contact information subcomponent. Its interface belongs to
   * FragmentBindingModule rather than to a feature module like the others, but the create pattern
   * is the same.
   */
  private static final class ContactInformationFragmentSubcomponentFactory implements FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private ContactInformationFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent create(
        ContactInformationFragment fragment) {
      // Fails fast with NullPointerException on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new ContactInformationFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Supplies the contact information screen with center, language, account and system info
   * services.
   */
  private static final class ContactInformationFragmentSubcomponentImpl implements FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent {
    private final ContactInformationFragmentSubcomponentImpl contactInformationFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    ContactInformationFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        ContactInformationFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(ContactInformationFragment fragment) {
      injectContactInformationFragment(fragment);
    }

    /**
     * Of the fragments injected in this class, only this one receives the account service, taken
     * from provideAccountServiceProvider. The other three values come from providers that other
     * fragments here also use.
     */
    private ContactInformationFragment injectContactInformationFragment(ContactInformationFragment instance) {
      ContactInformationFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      ContactInformationFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      ContactInformationFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      ContactInformationFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the class schedule subcomponent. It holds just the shared application component.
   */
  private static final class ClassScheduleFragmentSubcomponentFactory implements ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private ClassScheduleFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent create(
        ClassScheduleFragment fragment) {
      // A null schedule fragment is rejected before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new ClassScheduleFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Handles the largest injection in this class: twelve services for one schedule fragment.
   */
  private static final class ClassScheduleFragmentSubcomponentImpl implements ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent {
    private final ClassScheduleFragmentSubcomponentImpl classScheduleFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    ClassScheduleFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        ClassScheduleFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(ClassScheduleFragment fragment) {
      injectClassScheduleFragment(fragment);
    }

    /**
     * Makes twelve provider get calls per inject: calendar, student calendar, subject, result
     * helper, class schedule, center, student, attendance nature, self makeup, communication,
     * system info and localization. Opening the schedule screen twice therefore costs 24 get
     * calls. Adding a dependency means adding one line here and reading one more
     * application-component provider.
     */
    private ClassScheduleFragment injectClassScheduleFragment(ClassScheduleFragment instance) {
      ClassScheduleFragment_MembersInjector.injectCalendarService(instance, iParentApplicationComponentImpl.provideCalendarServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectStudentCalendarService(instance, iParentApplicationComponentImpl.provideStudentCalendarServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectSubjectService(instance, iParentApplicationComponentImpl.provideSubjectServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      ClassScheduleFragment_MembersInjector.injectClassScheduleService(instance, iParentApplicationComponentImpl.provideClassScheduleServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectAttendanceNatureService(instance, iParentApplicationComponentImpl.provideAttendanceNatureServiceProvider.get());
      // The setter is injectSelfMakeupServerService, while its value comes from
      // provideSelfMakeupServiceProvider. The two names differ.
      ClassScheduleFragment_MembersInjector.injectSelfMakeupServerService(instance, iParentApplicationComponentImpl.provideSelfMakeupServiceProvider.get());
      // The communication service is read from
      // provideBackendServerHttpCommunicationServiceProvider. This is the only place in this class
      // that reads that provider.
      ClassScheduleFragment_MembersInjector.injectCommunicationService(instance, iParentApplicationComponentImpl.provideBackendServerHttpCommunicationServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the class schedule filter subcomponent, using the same null check and construction
   * pattern.
   */
  private static final class ClassScheduleFilterFragmentSubcomponentFactory implements ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private ClassScheduleFilterFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent create(
        ClassScheduleFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ClassScheduleFilterFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Injects six services into the schedule filter fragment.
   */
  private static final class ClassScheduleFilterFragmentSubcomponentImpl implements ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent {
    private final ClassScheduleFilterFragmentSubcomponentImpl classScheduleFilterFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    ClassScheduleFilterFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        ClassScheduleFilterFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(ClassScheduleFilterFragment fragment) {
      injectClassScheduleFilterFragment(fragment);
    }

    /**
     * Shares the class schedule service provider with the schedule fragment itself. Both screens
     * draw from the same provider on the application component. Of the six values here, only the
     * language and student services are not also given to the coupon fragment.
     */
    private ClassScheduleFilterFragment injectClassScheduleFilterFragment(ClassScheduleFilterFragment instance) {
      ClassScheduleFilterFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      ClassScheduleFilterFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      ClassScheduleFilterFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      ClassScheduleFilterFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      ClassScheduleFilterFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      ClassScheduleFilterFragment_MembersInjector.injectClassScheduleService(instance, iParentApplicationComponentImpl.provideClassScheduleServiceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the checkout subcomponent. It checks for null and then wraps the shared
   * application component.
   */
  private static final class CheckoutFragmentSubcomponentFactory implements PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private CheckoutFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent create(
        CheckoutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckoutFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Sets six services on a checkout fragment.
   */
  private static final class CheckoutFragmentSubcomponentImpl implements PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent {
    private final CheckoutFragmentSubcomponentImpl checkoutFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    CheckoutFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        CheckoutFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(CheckoutFragment fragment) {
      injectCheckoutFragment(fragment);
    }

    /**
     * Reads the center, payment, coupon record, student, localization and system info providers.
     * The coupon record provider is also used by the coupon records fragment, so both screens draw
     * from the same provider.
     */
    private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
      CheckoutFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      // The payment setter receives its value from provideOnlinePaymentServiceProvider, so the
      // setter name and the provider name differ.
      CheckoutFragment_MembersInjector.injectPaymentService(instance, iParentApplicationComponentImpl.provideOnlinePaymentServiceProvider.get());
      CheckoutFragment_MembersInjector.injectCouponRecordService(instance, iParentApplicationComponentImpl.provideCouponRecordServiceProvider.get());
      CheckoutFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      CheckoutFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      CheckoutFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other subcomponents, this one is built with both the application component and a
   * splash-screen activity subcomponent. That makes it a child of the activity's subcomponent
   * rather than a direct child of the application component.
   */
  private static final class CenterSplashScreenFragmentSubcomponentImpl implements SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent {
    private final CenterSplashScreenFragmentSubcomponentImpl centerSplashScreenFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    /**
     * Links this fragment subcomponent to the activity subcomponent that created it. It is stored
     * alongside the application component, so the splash fragment has access to both the
     * activity-level and the application-level objects.
     */
    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;

    CenterSplashScreenFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl,
        CenterSplashScreenFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
    }

    /**
     * Hands the fragment to injectCenterSplashScreenFragment, and the returned value is dropped
     * here as well.
     */
    @Override
    public void inject(CenterSplashScreenFragment fragment) {
      injectCenterSplashScreenFragment(fragment);
    }
  }
}
