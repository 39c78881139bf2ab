/*
 * Connects the app's screens to dependency injection. Each activity or fragment type gets a
 * factory that takes the screen instance and builds a small subcomponent tied to the single
 * application-level component. When the screen's inject method is called, the subcomponent fetches
 * each service from the application component and passes it to the screen's members injector, one
 * field at a time. All subcomponents share that one parent, so any service scoped there is shared
 * across screens, and the subcomponents keep no other state of their own. Calls always go factory
 * create first, then subcomponent inject. MainActivity's subcomponent also holds providers for
 * fragment factories nested under it.
 */
package hk.com.solderia.iparent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindMainActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindMapViewActivity;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterDeclaimerFragment;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterPolicyFragment;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterPrivacyPolicyFragment;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterSelectorFragment;
import hk.com.solderia.iparent.activity.MainActivityModule_BindNotificationsCenterFragment;
import hk.com.solderia.iparent.activity.MapViewActivity;
import hk.com.solderia.iparent.activity.MapViewActivity_MembersInjector;
import hk.com.solderia.iparent.messages.MessageContactCenterFragment;
import hk.com.solderia.iparent.messages.MessageContactCenterFragment_MembersInjector;
import hk.com.solderia.iparent.messages.MessageContactDetailActivity;
import hk.com.solderia.iparent.messages.MessageContactDetailActivity_MembersInjector;
import hk.com.solderia.iparent.messages.MessageContactDetailFragment;
import hk.com.solderia.iparent.messages.MessageContactDetailFragment_MembersInjector;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageCenterFragment;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageContactDetailActivity;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageContactDetailFragment;
import hk.com.solderia.iparent.myaccount.MyAccountFragment;
import hk.com.solderia.iparent.myaccount.MyAccountModule_BindMyAccountFragment;

/**
 * Every per-screen factory and subcomponent is a private nested class, so outside code reaches
 * them only through the interfaces they implement.
 */
public final class DaggerIParentApplicationComponent {
  /**
   * Factory for the my-account fragment's subcomponent. It keeps only the parent component, so
   * every subcomponent it creates uses the same application-level providers.
   */
  private static final class MyAccountFragmentSubcomponentFactory implements MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private MyAccountFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    /**
     * A null fragment stops here with a NullPointerException from Preconditions.checkNotNull, so a
     * missing screen fails at creation rather than later during inject. Each call returns a new
     * subcomponent, so two calls for the same fragment give two separate subcomponents.
     */
    @Override
    public MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent create(
        MyAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyAccountFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Injects the message-contact-detail fragment. It has no providers of its own; every dependency
   * comes from the parent component at the moment inject runs.
   */
  private static final class MessageContactDetailFragmentSubcomponentImpl implements MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent {
    private final MessageContactDetailFragmentSubcomponentImpl messageContactDetailFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    /**
     * Only the parent component reference is kept. The fragment passed to the factory is not
     * stored, so inject must be given the instance to fill.
     */
    MessageContactDetailFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MessageContactDetailFragment messageContactDetailFragmentParam) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    /**
     * Public entry point required by the subcomponent interface. It delegates to the private
     * helper and drops the instance that the helper returns.
     */
    @Override
    public void inject(MessageContactDetailFragment fragment) {
      injectMessageContactDetailFragment(fragment);
    }

    /**
     * Sets nine members in a fixed order, with each value requested from the parent at this
     * moment. Whether the fragment shares an instance with other screens depends on how the
     * parent's provider is scoped. Returns the same instance it was given, now filled in.
     */
    private MessageContactDetailFragment injectMessageContactDetailFragment(
        MessageContactDetailFragment instance) {
      MessageContactDetailFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      MessageContactDetailFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      // Unlike its neighbours, the video composer is obtained by calling a method on the parent
      // rather than through a stored provider field.
      MessageContactDetailFragment_MembersInjector.injectVideoComposer(instance, iParentApplicationComponentImpl.videoComposer());
      MessageContactDetailFragment_MembersInjector.injectMessageService(instance, iParentApplicationComponentImpl.provideiParentMessageServiceProvider.get());
      MessageContactDetailFragment_MembersInjector.injectMessageContactService(instance, iParentApplicationComponentImpl.provideMessageContactServiceProvider.get());
      MessageContactDetailFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      MessageContactDetailFragment_MembersInjector.injectOkHttpClient(instance, iParentApplicationComponentImpl.provideOkHttpClientProvider.get());
      MessageContactDetailFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      MessageContactDetailFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the message-contact-detail fragment subcomponent. It passes the shared parent to
   * each subcomponent it creates.
   */
  private static final class MessageContactDetailFragmentSubcomponentFactory implements MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private MessageContactDetailFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    /**
     * A null fragment is rejected with a NullPointerException. Otherwise a fresh subcomponent
     * wraps the shared parent.
     */
    @Override
    public MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent create(
        MessageContactDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessageContactDetailFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Injects the message-contact-detail activity. It fills both the members declared by the common
   * base activity and the activity's own services.
   */
  private static final class MessageContactDetailActivitySubcomponentImpl implements MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent {
    private final MessageContactDetailActivitySubcomponentImpl messageContactDetailActivitySubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    MessageContactDetailActivitySubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MessageContactDetailActivity messageContactDetailActivityParam) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(MessageContactDetailActivity activity) {
      injectMessageContactDetailActivity(activity);
    }

    /**
     * Base-class members are set first, then the activity's own five services. Every value is read
     * from the parent at call time.
     */
    private MessageContactDetailActivity injectMessageContactDetailActivity(
        MessageContactDetailActivity instance) {
      // The dispatching injector lets the activity inject the fragments it hosts. It comes from a
      // method on the parent rather than a provider field, so it is requested again on every
      // injection.
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, iParentApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      MessageContactDetailActivity_MembersInjector.injectMessageService(instance, iParentApplicationComponentImpl.provideiParentMessageServiceProvider.get());
      MessageContactDetailActivity_MembersInjector.injectMessageContactService(instance, iParentApplicationComponentImpl.provideMessageContactServiceProvider.get());
      MessageContactDetailActivity_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      MessageContactDetailActivity_MembersInjector.injectOkHttpClient(instance, iParentApplicationComponentImpl.provideOkHttpClientProvider.get());
      MessageContactDetailActivity_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the message-contact-detail activity subcomponent. It holds only the shared parent.
   */
  private static final class MessageContactDetailActivitySubcomponentFactory implements MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private MessageContactDetailActivitySubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    /**
     * A null activity fails here with a NullPointerException before any subcomponent is built.
     */
    @Override
    public MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent create(
        MessageContactDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MessageContactDetailActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }

  /**
   * Injects the message contact center fragment. It is the only screen here that also receives the
   * message event subject and the update-local-data result helper.
   */
  private static final class MessageContactCenterFragmentSubcomponentImpl implements MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent {
    private final MessageContactCenterFragmentSubcomponentImpl messageContactCenterFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    MessageContactCenterFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MessageContactCenterFragment messageContactCenterFragmentParam) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(MessageContactCenterFragment fragment) {
      injectMessageContactCenterFragment(fragment);
    }

    private MessageContactCenterFragment injectMessageContactCenterFragment(
        MessageContactCenterFragment instance) {
      MessageContactCenterFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      MessageContactCenterFragment_MembersInjector.injectMessageService(instance, iParentApplicationComponentImpl.provideiParentMessageServiceProvider.get());
      // The event subject is fetched from the parent's provider like every other dependency. If
      // that provider is scoped in the parent, this fragment and every other holder of the subject
      // share one stream.
      MessageContactCenterFragment_MembersInjector.injectMessageEventSubject(instance, iParentApplicationComponentImpl.provideMessageEventSubjectProvider.get());
      MessageContactCenterFragment_MembersInjector.injectMessageContactService(instance, iParentApplicationComponentImpl.provideMessageContactServiceProvider.get());
      MessageContactCenterFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      MessageContactCenterFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      MessageContactCenterFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the message contact center fragment subcomponent. Every subcomponent it creates
   * points at the same parent.
   */
  private static final class MessageContactCenterFragmentSubcomponentFactory implements MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private MessageContactCenterFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    /**
     * Null is rejected before construction, so the subcomponent never wraps a missing fragment.
     */
    @Override
    public MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent create(
        MessageContactCenterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessageContactCenterFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Injects the map view activity. It needs only the base-class injector and the center service.
   */
  private static final class MapViewActivitySubcomponentImpl implements ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent {
    private final MapViewActivitySubcomponentImpl mapViewActivitySubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    MapViewActivitySubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MapViewActivity mapViewActivityParam) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(MapViewActivity activity) {
      injectMapViewActivity(activity);
    }

    /**
     * The base-class member is set first, then the center service, which is the only dependency
     * specific to this activity.
     */
    private MapViewActivity injectMapViewActivity(MapViewActivity instance) {
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, iParentApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      MapViewActivity_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the map view activity subcomponent. It keeps the shared parent for each
   * subcomponent it builds.
   */
  private static final class MapViewActivitySubcomponentFactory implements ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private MapViewActivitySubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    /**
     * A null activity throws here. Otherwise a new subcomponent is returned on every call.
     */
    @Override
    public ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent create(
        MapViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MapViewActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for the main activity. Unlike the others, it holds provider fields for the
   * factories of fragments shown inside the main activity, so those fragments can get their
   * factories through this subcomponent.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * These five provider fields have no initializer and are not final, so they start as null. Any
     * value reaches them only after the object exists, for example during the initialize call in
     * the constructor.
     */
    Provider<MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory> centerDeclaimerFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent.Factory> centerPolicyFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent.Factory> centerPrivacyPolicyFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory> centerSelectorFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent.Factory> notificationsCenterFragmentSubcomponentFactoryProvider;

    /**
     * Refers to this same object. The field initializer assigns it before the constructor body
     * runs.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    MainActivitySubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivity mainActivityParam) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      // The parent reference is already assigned when initialize runs, so initialize can read it.
      // The main activity instance is handed to initialize rather than kept in a field here.
      initialize(mainActivityParam);
    }
  }
}
