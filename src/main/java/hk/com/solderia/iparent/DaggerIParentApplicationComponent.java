/*
 * Wires the app's shared services into Android services, fragments and an activity. Each nested
 * factory takes one live target and builds a small per-target subcomponent. That subcomponent
 * keeps a reference to the application-level component and fills the target's fields from that
 * component's provider fields. Control runs from builder() to the application component, then
 * factory.create(target), then subcomponent.inject(target), and the matching MembersInjector
 * helper assigns each field. The application component is the only shared state, so every
 * subcomponent reads the same provider objects from it. A target must go through inject before it
 * reads any of those fields, or they are still unset.
 */
package hk.com.solderia.iparent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindSplashScreenActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.fragment.StudentInformationFragment;
import hk.com.solderia.iparent.fragment.StudentInformationFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.StudentInformationUpdateFragment;
import hk.com.solderia.iparent.fragment.StudentInformationUpdateFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.StudentListFragment;
import hk.com.solderia.iparent.fragment.StudentListFragment_MembersInjector;
import hk.com.solderia.iparent.helper.gcm.iParentGCMService;
import hk.com.solderia.iparent.helper.gcm.iParentGCMService_MembersInjector;
import hk.com.solderia.iparent.payment.PaymentModule_BindWebViewFragment;
import hk.com.solderia.iparent.payment.WebViewFragment;
import hk.com.solderia.iparent.payment.WebViewFragment_MembersInjector;

public final class DaggerIParentApplicationComponent {
  /**
   * The constructor is private and nothing here calls it, so the class is never instantiated;
   * callers reach it only through builder() and the nested types.
   */
  private DaggerIParentApplicationComponent() {}

  /**
   * The entry point for callers: the concrete Builder is returned under the interface type, so
   * callers depend only on IParentApplicationComponent.Builder.
   */
  public static IParentApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The per-service subcomponent for iParentGCMService. Each instance serves one service object
   * and holds no state beyond the parent link.
   */
  private static final class iParentGCMServiceSubcomponentImpl implements ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent {
    private final iParentGCMServiceSubcomponentImpl _iParentGCMServiceSubcomponentImpl = this;

    /**
     * Fixed at construction. All four dependencies are looked up through this parent at injection
     * time, not copied here.
     */
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    /**
     * Only the parent component is kept. The object to fill is handed over again through inject().
     */
    iParentGCMServiceSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, iParentGCMService service) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(iParentGCMService service) {
      // Forwards to the private helper. The helper returns the same instance, but inject is void,
      // so that return value is dropped.
      injectiParentGCMService(service);
    }

    /**
     * Calls get() on each parent provider once per injection, in the order center, online payment,
     * system info, message event subject. Whatever each provider returns at that moment is what
     * the service receives. A later call to inject repeats all four lookups.
     */
    private iParentGCMService injectiParentGCMService(iParentGCMService instance) {
      iParentGCMService_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      iParentGCMService_MembersInjector.injectOnlinePaymentService(instance, iParentApplicationComponentImpl.provideOnlinePaymentServiceProvider.get());
      iParentGCMService_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      iParentGCMService_MembersInjector.injectMessageEventSubject(instance, iParentApplicationComponentImpl.provideMessageEventSubjectProvider.get());
      return instance;
    }
  }

  /**
   * Creates iParentGCMService subcomponents. It only passes along the parent reference it was
   * built with.
   */
  private static final class iParentGCMServiceSubcomponentFactory implements ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private iParentGCMServiceSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent create(
        iParentGCMService service) {
      // Throws NullPointerException on a null service, so the mistake shows up at create() and not
      // later inside inject().
      Preconditions.checkNotNull(service);
      return new iParentGCMServiceSubcomponentImpl(iParentApplicationComponentImpl, service);
    }
  }

  /**
   * The subcomponent for WebViewFragment, which needs only two dependencies: the online payment
   * service and Gson.
   */
  private static final class WebViewFragmentSubcomponentImpl implements PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    WebViewFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, WebViewFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    /**
     * Example: create(fragment) then inject(fragment) makes exactly two get() calls. The first
     * returns the payment service, shared with the GCM service path through the same provider
     * field. The second returns the Gson instance.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectPaymentService(instance, iParentApplicationComponentImpl.provideOnlinePaymentServiceProvider.get());
      WebViewFragment_MembersInjector.injectGson(instance, iParentApplicationComponentImpl.provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Builds WebViewFragment subcomponents bound to the parent component given to its constructor.
   */
  private static final class WebViewFragmentSubcomponentFactory implements PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private WebViewFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent create(
        WebViewFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * The subcomponent for StudentListFragment. It supplies six services through the parent
   * component.
   */
  private static final class StudentListFragmentSubcomponentImpl implements FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent {
    private final StudentListFragmentSubcomponentImpl studentListFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    StudentListFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, StudentListFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(StudentListFragment fragment) {
      injectStudentListFragment(fragment);
    }

    /**
     * Example trace: create(f) builds this object, then inject(f) makes six get() calls in order.
     * They supply the update-local-data result helper, the backend HTTP communication service,
     * center, account, student and localization. Each value is passed to the matching
     * MembersInjector setter. Adding a field to the fragment means adding a provider on the parent
     * and a line here.
     */
    private StudentListFragment injectStudentListFragment(StudentListFragment instance) {
      StudentListFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      StudentListFragment_MembersInjector.injectCommunicationService(instance, iParentApplicationComponentImpl.provideBackendServerHttpCommunicationServiceProvider.get());
      StudentListFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      StudentListFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      StudentListFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideiParentStudentServiceProvider.get());
      StudentListFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      return instance;
    }
  }

  /**
   * Builds StudentListFragment subcomponents. Every subcomponent it creates shares the one parent
   * passed at construction.
   */
  private static final class StudentListFragmentSubcomponentFactory implements FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private StudentListFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent create(
        StudentListFragment fragment) {
      // Rejects a null fragment with NullPointerException before building anything.
      Preconditions.checkNotNull(fragment);
      return new StudentListFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * The subcomponent for StudentInformationUpdateFragment. It draws six services from the parent
   * component, including the center setting service, which no other target here uses.
   */
  private static final class StudentInformationUpdateFragmentSubcomponentImpl implements FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent {
    private final StudentInformationUpdateFragmentSubcomponentImpl studentInformationUpdateFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    StudentInformationUpdateFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, StudentInformationUpdateFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(StudentInformationUpdateFragment fragment) {
      injectStudentInformationUpdateFragment(fragment);
    }

    /**
     * Sets six fields in order: account, center, center settings, parent-student, language and
     * system info. Each provider is asked at the moment of injection.
     */
    private StudentInformationUpdateFragment injectStudentInformationUpdateFragment(
        StudentInformationUpdateFragment instance) {
      StudentInformationUpdateFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      StudentInformationUpdateFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      StudentInformationUpdateFragment_MembersInjector.injectCenterSettingService(instance, iParentApplicationComponentImpl.provideCenterSettingServiceProvider.get());
      StudentInformationUpdateFragment_MembersInjector.injectParentStudentService(instance, iParentApplicationComponentImpl.provideiParentStudentServiceProvider.get());
      StudentInformationUpdateFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      StudentInformationUpdateFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builds StudentInformationUpdateFragment subcomponents for the parent it was given.
   */
  private static final class StudentInformationUpdateFragmentSubcomponentFactory implements FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private StudentInformationUpdateFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent create(
        StudentInformationUpdateFragment fragment) {
      // Throws NullPointerException on a null fragment, so no subcomponent is created for a
      // missing target.
      Preconditions.checkNotNull(fragment);
      return new StudentInformationUpdateFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * The subcomponent for StudentInformationFragment, the target with the most dependencies in this
   * component (seven).
   */
  private static final class StudentInformationFragmentSubcomponentImpl implements FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent {
    private final StudentInformationFragmentSubcomponentImpl studentInformationFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    StudentInformationFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, StudentInformationFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(StudentInformationFragment fragment) {
      injectStudentInformationFragment(fragment);
    }

    /**
     * Performs seven lookups: language, localization, center, student, subject, system info and
     * the result helper. The subject service provider is read only here. The result helper and
     * localization come from the same provider fields that StudentListFragment uses.
     */
    private StudentInformationFragment injectStudentInformationFragment(
        StudentInformationFragment instance) {
      StudentInformationFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      StudentInformationFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      StudentInformationFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      StudentInformationFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideiParentStudentServiceProvider.get());
      StudentInformationFragment_MembersInjector.injectSubjectService(instance, iParentApplicationComponentImpl.provideSubjectServiceProvider.get());
      StudentInformationFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      StudentInformationFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builds StudentInformationFragment subcomponents tied to the one parent component.
   */
  private static final class StudentInformationFragmentSubcomponentFactory implements FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private StudentInformationFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent create(
        StudentInformationFragment fragment) {
      // A null fragment triggers NullPointerException here, before any injector exists.
      Preconditions.checkNotNull(fragment);
      return new StudentInformationFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * The subcomponent for SplashScreenActivity. Unlike the others, it also holds providers of
   * factories for six fragment subcomponents, which covers the center splash, center selector,
   * splash, disclaimer, login and reset-password screens.
   */
  private static final class SplashScreenActivitySubcomponentImpl implements ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent {
    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    /**
     * A non-final provider field. Calling get() on it yields the factory that builds center splash
     * screen fragment subcomponents.
     */
    Provider<SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent.Factory> centerSplashScreenFragmentSubcomponentFactoryProvider;

    /**
     * Provides the factory for center selector fragment subcomponents. It is non-final, so it can
     * be assigned after construction.
     */
    Provider<SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory> centerSelectorFragmentSubcomponentFactoryProvider;

    Provider<SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    Provider<SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory> centerDeclaimerFragmentSubcomponentFactoryProvider;

    /**
     * Provides the factory for login fragment subcomponents.
     */
    Provider<SplashScreenActivityFragmentBindingModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    Provider<SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    /**
     * The parent reference is stored before initialize(activity) is called, so it is already set
     * by the time initialize runs.
     */
    SplashScreenActivitySubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, SplashScreenActivity activity) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      initialize(activity);
    }

  }

}
