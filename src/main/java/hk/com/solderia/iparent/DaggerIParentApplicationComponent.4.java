/*
 * Supplies dependencies to two photo activities and to the photo-corner, payment, notification,
 * navigation-drawer and account fragments. Each screen type has a factory that holds the shared
 * application component. When the factory's create is called with a screen instance, it
 * null-checks the instance and returns a per-screen subcomponent. Calling inject on that
 * subcomponent fetches each dependency from a provider field of the application component and
 * passes it to the screen's members injector, one field at a time. The subcomponents cache
 * nothing, so all shared state lives in the application component, whose provider fields are read
 * when inject runs and must already be assigned by then.
 */
package hk.com.solderia.iparent;

import dagger.internal.Preconditions;
import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindPhotoParamEditorActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindPhotoViewerActivity;
import hk.com.solderia.iparent.activity.MainActivityModule_BindNotificationsCenterFragment;
import hk.com.solderia.iparent.fragment.NavigationDrawerFragment;
import hk.com.solderia.iparent.fragment.NavigationDrawerFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.NotificationsCenterFragment;
import hk.com.solderia.iparent.fragment.NotificationsCenterFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment_MembersInjector;
import hk.com.solderia.iparent.mvpc.photoviewer.PhotoViewerActivity;
import hk.com.solderia.iparent.myaccount.MyAccountFragment;
import hk.com.solderia.iparent.myaccount.MyAccountFragment_MembersInjector;
import hk.com.solderia.iparent.myaccount.MyAccountModule_BindMyAccountFragment;
import hk.com.solderia.iparent.payment.PaymentFragment;
import hk.com.solderia.iparent.payment.PaymentFragment_MembersInjector;
import hk.com.solderia.iparent.payment.PaymentModule_BindPaymentFragment;
import hk.com.solderia.iparent.payment.PaymentModule_BindPaymentRecyclerViewFragment;
import hk.com.solderia.iparent.payment.PaymentRecyclerViewFragment;
import hk.com.solderia.iparent.payment.PaymentRecyclerViewFragment_MembersInjector;
import hk.com.solderia.ischool.widget.imageslider.editor.PhotoParamEditorActivity;
import hk.com.solderia.ischool.widget.imageslider.editor.PhotoParamEditorActivity_MembersInjector;

/**
 * Outer holder for the nested factory and subcomponent classes. All of them are private static, so
 * they reach shared bindings only through the IParentApplicationComponentImpl reference passed to
 * their constructors, never through an enclosing instance.
 */
public final class DaggerIParentApplicationComponent {
  private static final class PhotoViewerActivitySubcomponentImpl implements ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent {
    private final PhotoViewerActivitySubcomponentImpl photoViewerActivitySubcomponentImpl = this;

    /**
     * The only link to shared bindings; every value injected by this subcomponent is read through
     * this reference.
     */
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    /**
     * The activity argument matches the factory's create signature but is not stored; the instance
     * to fill arrives again through inject.
     */
    PhotoViewerActivitySubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        PhotoViewerActivity activity) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }

    /**
     * Entry point called with the live activity. It delegates to the private helper and discards
     * the returned instance.
     */
    @Override
    public void inject(PhotoViewerActivity activity) {
      injectPhotoViewerActivity(activity);
    }

    /**
     * Sets only the base-activity field. It calls dispatchingAndroidInjectorOfObject() afresh on
     * every injection and passes the result to AbstractBaseActivity_MembersInjector. The instance
     * is returned unchanged, which allows chaining, but inject ignores it.
     */
    private PhotoViewerActivity injectPhotoViewerActivity(PhotoViewerActivity instance) {
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, iParentApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Holds no state except the application component. One factory can create any number of
   * subcomponents, all bound to the same application graph.
   */
  private static final class PhotoViewerActivitySubcomponentFactory implements ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private PhotoViewerActivitySubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent create(PhotoViewerActivity activity) {
      // Throws a NullPointerException on a null activity, so a null never reaches a subcomponent.
      Preconditions.checkNotNull(activity);
      return new PhotoViewerActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }

  /**
   * Same shape as the photo-viewer subcomponent, but it fills one extra field on the editor
   * activity.
   */
  private static final class PhotoParamEditorActivitySubcomponentImpl implements ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent {
    private final PhotoParamEditorActivitySubcomponentImpl photoParamEditorActivitySubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    PhotoParamEditorActivitySubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        PhotoParamEditorActivity activity) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }

    @Override
    public void inject(PhotoParamEditorActivity activity) {
      injectPhotoParamEditorActivity(activity);
    }

    private PhotoParamEditorActivity injectPhotoParamEditorActivity(PhotoParamEditorActivity instance) {
      // The base-activity injector is set before the localization. If the localization provider
      // throws, the activity is left with only the first field set.
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, iParentApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Reads the same localization provider that every fragment below also uses.
      PhotoParamEditorActivity_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      return instance;
    }
  }

  /**
   * Mirrors the photo-viewer factory: it captures the application component and builds a fresh
   * subcomponent per create call.
   */
  private static final class PhotoParamEditorActivitySubcomponentFactory implements ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private PhotoParamEditorActivitySubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent create(PhotoParamEditorActivity activity) {
      // Rejects a null activity before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new PhotoParamEditorActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }

  /**
   * Unlike the activity subcomponents, this one fills no base-class field here, only the
   * fragment's own seven dependencies.
   */
  private static final class PhotoCornerFragmentSubcomponentImpl implements FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent {
    private final PhotoCornerFragmentSubcomponentImpl photoCornerFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    PhotoCornerFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        PhotoCornerFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }

    @Override
    public void inject(PhotoCornerFragment fragment) {
      injectPhotoCornerFragment(fragment);
    }

    /**
     * Each line calls Provider.get() when injection runs and assigns the result through the
     * matching static injector method. Whether two fragments receive the same service object
     * depends on how the application component built each provider, not on anything here. The
     * order is language, center, photo, result helper, localization, HTTP client, then system
     * info. If a provider throws partway through, the later fields stay unset.
     */
    private PhotoCornerFragment injectPhotoCornerFragment(PhotoCornerFragment instance) {
      PhotoCornerFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      PhotoCornerFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      PhotoCornerFragment_MembersInjector.injectPhotoService(instance, iParentApplicationComponentImpl.providePhotoServiceProvider.get());
      // The update-local-data result helper comes from a provider shared with the notifications
      // and account fragments.
      PhotoCornerFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      PhotoCornerFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      // Draws on the same OkHttpClient provider that the notifications fragment uses.
      PhotoCornerFragment_MembersInjector.injectOkHttpClient(instance, iParentApplicationComponentImpl.provideOkHttpClientProvider.get());
      // The system-info service comes from the parent-specific provider, which every fragment in
      // this class also uses.
      PhotoCornerFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for photo-corner subcomponents. Each create call returns a new subcomponent sharing
   * the one application component.
   */
  private static final class PhotoCornerFragmentSubcomponentFactory implements FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private PhotoCornerFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent create(PhotoCornerFragment fragment) {
      // A null fragment fails here with a NullPointerException instead of later inside injection.
      Preconditions.checkNotNull(fragment);
      return new PhotoCornerFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the payment list fragment. Of the two payment fragments it takes the most
   * services, including enrollment and sales-record services that the plain payment fragment does
   * not get.
   */
  private static final class PaymentRecyclerViewFragmentSubcomponentImpl implements PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent {
    private final PaymentRecyclerViewFragmentSubcomponentImpl paymentRecyclerViewFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    PaymentRecyclerViewFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        PaymentRecyclerViewFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }

    @Override
    public void inject(PaymentRecyclerViewFragment fragment) {
      injectPaymentRecyclerViewFragment(fragment);
    }

    /**
     * Fills seven fields in order: payment, language, center, enrollment, sales record,
     * localization, then system info. A provider that throws leaves every field after it unset.
     */
    private PaymentRecyclerViewFragment injectPaymentRecyclerViewFragment(
        PaymentRecyclerViewFragment instance) {
      // Reads the same online-payment provider field as PaymentFragment, so both payment screens
      // get their payment service from one binding.
      PaymentRecyclerViewFragment_MembersInjector.injectPaymentService(instance, iParentApplicationComponentImpl.provideOnlinePaymentServiceProvider.get());
      PaymentRecyclerViewFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      PaymentRecyclerViewFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      // Only this fragment receives the enrollment and sales-record services.
      PaymentRecyclerViewFragment_MembersInjector.injectEnrollmentServices(instance, iParentApplicationComponentImpl.provideEnrollmentServicesProvider.get());
      PaymentRecyclerViewFragment_MembersInjector.injectSalesRecordService(instance, iParentApplicationComponentImpl.provideSalesRecordServiceProvider.get());
      PaymentRecyclerViewFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      PaymentRecyclerViewFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }

  /**
   * Captures the application component so each create call can build a subcomponent bound to it.
   */
  private static final class PaymentRecyclerViewFragmentSubcomponentFactory implements PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private PaymentRecyclerViewFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent create(
        PaymentRecyclerViewFragment fragment) {
      // Null-checks the fragment before construction, matching every other factory here.
      Preconditions.checkNotNull(fragment);
      return new PaymentRecyclerViewFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the payment fragment. It injects a subset of the list fragment's bindings:
   * online payment, localization, center and system info.
   */
  private static final class PaymentFragmentSubcomponentImpl implements PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent {
    private final PaymentFragmentSubcomponentImpl paymentFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    PaymentFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        PaymentFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }

    @Override
    public void inject(PaymentFragment fragment) {
      injectPaymentFragment(fragment);
    }

    /**
     * Injection order is payment service, localization, center service, then system info. Each
     * value is fetched from its provider at the moment of the call.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectOnlinePaymentService(instance, iParentApplicationComponentImpl.provideOnlinePaymentServiceProvider.get());
      PaymentFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      PaymentFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      PaymentFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the other factories: it stores the application component and creates one
   * subcomponent per fragment.
   */
  private static final class PaymentFragmentSubcomponentFactory implements PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private PaymentFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent create(PaymentFragment fragment) {
      // Throws on a null fragment, so inject is never reached with one.
      Preconditions.checkNotNull(fragment);
      return new PaymentFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Nested one level deeper than the other fragments. Its factory is built with a
   * MainActivitySubcomponentImpl as well as the application component, which places this fragment
   * under the main activity's subcomponent.
   */
  private static final class NotificationsCenterFragmentSubcomponentImpl implements MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent {
    private final NotificationsCenterFragmentSubcomponentImpl notificationsCenterFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    /**
     * Reference to the parent main-activity subcomponent. Every binding injected below is still
     * read from the application component.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Takes both parents and stores them; the fragment argument itself is not kept.
     */
    NotificationsCenterFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, NotificationsCenterFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;    }

    @Override
    public void inject(NotificationsCenterFragment fragment) {
      injectNotificationsCenterFragment(fragment);
    }

    /**
     * Fills nine fields in the listed order. If a provider throws partway through, the fields
     * after it stay unset.
     */
    private NotificationsCenterFragment injectNotificationsCenterFragment(
        NotificationsCenterFragment instance) {
      // The notification, image-slider, message-event subject and student services go to no other
      // screen in this class.
      NotificationsCenterFragment_MembersInjector.injectNotificationService(instance, iParentApplicationComponentImpl.provideNotificationServiceProvider.get());
      NotificationsCenterFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      NotificationsCenterFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      NotificationsCenterFragment_MembersInjector.injectImageSliderService(instance, iParentApplicationComponentImpl.provideImageSliderServiceProvider.get());
      // The message-event subject is fetched like the services. Whether all callers share one
      // subject depends on how its provider is scoped in the application component.
      NotificationsCenterFragment_MembersInjector.injectMessageEventSubject(instance, iParentApplicationComponentImpl.provideMessageEventSubjectProvider.get());
      NotificationsCenterFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      NotificationsCenterFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      NotificationsCenterFragment_MembersInjector.injectOkHttpClient(instance, iParentApplicationComponentImpl.provideOkHttpClientProvider.get());
      NotificationsCenterFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      return instance;
    }
  }

  /**
   * Holds both parents so that each create call can pass them on to the new subcomponent.
   */
  private static final class NotificationsCenterFragmentSubcomponentFactory implements MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Built with the main activity's subcomponent, so a given factory serves fragments under that
     * one activity instance.
     */
    private NotificationsCenterFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent create(
        NotificationsCenterFragment fragment) {
      // A null fragment is rejected here. Otherwise both parent references are handed to the new
      // subcomponent unchanged.
      Preconditions.checkNotNull(fragment);
      return new NotificationsCenterFragmentSubcomponentImpl(iParentApplicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the navigation-drawer fragment. It holds only the application component, with
   * no activity-level parent.
   */
  private static final class NavigationDrawerFragmentSubcomponentImpl implements FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {
    private final NavigationDrawerFragmentSubcomponentImpl navigationDrawerFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    NavigationDrawerFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        NavigationDrawerFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }

    @Override
    public void inject(NavigationDrawerFragment fragment) {
      injectNavigationDrawerFragment(fragment);
    }

    /**
     * Fills five fields in order: message, language, localization, center, then system info.
     */
    private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
      // Only this fragment receives the inbox message service.
      NavigationDrawerFragment_MembersInjector.injectMessageService(instance, iParentApplicationComponentImpl.provideInBoxMessageServiceProvider.get());
      NavigationDrawerFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      NavigationDrawerFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      NavigationDrawerFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      NavigationDrawerFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }

  /**
   * Stores the application component and builds one drawer subcomponent per create call.
   */
  private static final class NavigationDrawerFragmentSubcomponentFactory implements FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private NavigationDrawerFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent create(
        NavigationDrawerFragment fragment) {
      // Throws a NullPointerException on a null fragment before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new NavigationDrawerFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the account fragment. Like the drawer and photo-corner ones, it depends only
   * on the application component.
   */
  private static final class MyAccountFragmentSubcomponentImpl implements MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent {
    private final MyAccountFragmentSubcomponentImpl myAccountFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    /**
     * The fragment argument is ignored; the instance to fill is supplied later through inject.
     */
    MyAccountFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MyAccountFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }

    @Override
    public void inject(MyAccountFragment fragment) {
      injectMyAccountFragment(fragment);
    }

    /**
     * Fills six fields in order: result helper, localization, account, language, system info, then
     * center. A provider failure leaves every field after it unset.
     */
    private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
      MyAccountFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      MyAccountFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      // Only this fragment receives the account service.
      MyAccountFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      MyAccountFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      MyAccountFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      MyAccountFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      return instance;
    }
  }

}
