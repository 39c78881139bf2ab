/*
 * Wires the application-wide object graph for the iParent app: every field is a provider, and
 * initialize2 links them so that asking for one service pulls in the services it depends on.
 * Network services depend on Gson, user info, locale and system info. Those in turn depend on
 * settings and country-code repositories backed by one SQLite database opened from the Application
 * context. Each feature screen gets a provider of a subcomponent factory that holds a reference
 * back to this component, so screens can reach these shared providers. Providers are assigned in
 * dependency order, and that order is required.
 */
package hk.com.solderia.iparent;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import hk.com.solderia.backend.CustomBackendApplicationModule;
import hk.com.solderia.backend.CustomBackendApplicationModule_ProvideContextFactory;
import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.NetworkModule;
import hk.com.solderia.backend.communication.NetworkModule_ProvideBackendServerHttpCommunicationServiceFactory;
import hk.com.solderia.backend.communication.NetworkModule_ProvideGsonFactory;
import hk.com.solderia.backend.communication.NetworkModule_ProvideOkHttpClientFactory;
import hk.com.solderia.backend.communication.cache.CacheModule;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.DatabaseModule;
import hk.com.solderia.backend.database.DatabaseModule_ProvideCountryCodeRecordRepositoryFactory;
import hk.com.solderia.backend.database.DatabaseModule_ProvideSettingRepositoryFactory;
import hk.com.solderia.backend.database.repository.CountryCodeRecordRepository;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.glide.GlideModule;
import hk.com.solderia.backend.gson.typeadapters.RuntimeTypeAdapterFactory;
import hk.com.solderia.backend.media.MediaModule;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.GetApplicationLocaleService;
import hk.com.solderia.backend.system.services.CountryCodeService;
import hk.com.solderia.iparent.database.iParentDatabaseModule;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideDatabaseFactory;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideSQLiteDatabaseFactory;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageCenterFragment;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageContactDetailActivity;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageContactDetailFragment;
import hk.com.solderia.iparent.myaccount.MyAccountModule_BindMyAccountFragment;
import hk.com.solderia.iparent.payment.PaymentModule_BindCheckoutFragment;
import hk.com.solderia.iparent.payment.PaymentModule_BindPaymentFragment;
import hk.com.solderia.iparent.payment.PaymentModule_BindPaymentRecyclerViewFragment;
import hk.com.solderia.iparent.payment.PaymentModule_BindWebViewFragment;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardModule_BindPointAndRewardActivity;
import hk.com.solderia.iparent.sales.SalesModule_BindCouponRecordsFragment;
import hk.com.solderia.iparent.service.BackendUpdateModule;
import hk.com.solderia.iparent.service.BackendUpdateModule_ProvideGsonRuntimeTypeAdapterFactoriesFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule;
import hk.com.solderia.iparent.system.StorageModule;
import hk.com.solderia.iparent.system.StorageModule_ProvideCountryCodeServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideGetApplicationLocaleServiceFactory;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule_ProvideParentSystemInfoServiceFactory;

import okhttp3.OkHttpClient;

/**
 * Unchecked and raw-type warnings are silenced because the provider fields and factory calls mix
 * generic and raw provider types.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerIParentApplicationComponent {

  // The single component instance: its provider fields are the shared state that every
  // subcomponent factory reads through the back-reference it is given.
  private static final class IParentApplicationComponentImpl implements IParentApplicationComponent {
    /**
     * Needed because inside the anonymous Provider classes below, plain this would mean the
     * anonymous provider, not the component, so the factories get the component through this field
     * instead.
     */
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl = this;

    /**
     * Each of these subcomponent-factory providers returns a brand new factory on every get, with
     * nothing cached, so holding on to a factory has no effect on later lookups.
     */
    Provider<SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent.Factory> couponRecordsFragmentSubcomponentFactoryProvider;

    Provider<MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;

    Provider<MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent.Factory> messageContactCenterFragmentSubcomponentFactoryProvider;

    Provider<MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent.Factory> messageContactDetailFragmentSubcomponentFactoryProvider;

    Provider<MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent.Factory> messageContactDetailActivitySubcomponentFactoryProvider;

    Provider<PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;

    Provider<PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent.Factory> paymentRecyclerViewFragmentSubcomponentFactoryProvider;

    Provider<PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory> checkoutFragmentSubcomponentFactoryProvider;

    Provider<PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    Provider<PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent.Factory> pointAndRewardActivitySubcomponentFactoryProvider;

    /**
     * Runtime type adapter factories handed to the Gson provider, so polymorphic JSON types are
     * registered before Gson is first built.
     */
    Provider<RuntimeTypeAdapterFactory[]> provideGsonRuntimeTypeAdapterFactoriesProvider;

    Provider<Gson> provideGsonProvider;

    /**
     * Not wrapped in DoubleCheck, so the module's context method runs again on each get, always
     * from the same Application instance.
     */
    Provider<Context> provideContextProvider;

    /**
     * The open helper is cached, so every database request in the app goes through one helper
     * instance and not one per caller.
     */
    Provider<SQLiteOpenHelper> provideSQLiteDatabaseProvider;

    Provider<SQLiteDatabase> provideDatabaseProvider;

    /**
     * Left uncached, so the module method runs on every get; any state a repository needs to share
     * must live in the cached database below it.
     */
    Provider<SettingRepository> provideSettingRepositoryProvider;

    /**
     * Holds the exact Application passed into initialize2; both the context and the app-specific
     * application providers are derived from it.
     */
    Provider<Application> applicationProvider;

    Provider<IParentApplication> provideApplicationProvider;

    Provider<SystemInfoService> provideParentSystemInfoServiceProvider;

    Provider<CountryCodeRecordRepository> provideCountryCodeRecordRepositoryProvider;

    Provider<CountryCodeService<CenterRecord>> provideCountryCodeServiceProvider;

    Provider<UserInfoService> provideUserInfoServiceProvider;

    Provider<GetApplicationLocaleService> provideGetApplicationLocaleServiceProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<BackendServerHttpCommunicationService> provideBackendServerHttpCommunicationServiceProvider;

    /**
     * Each create call below captures the provider fields it is given at that moment, so a field
     * must be assigned before any line that passes it along; moving a line above its dependency
     * would hand a null provider to the factory and fail only when get is first called. No get is
     * called here, so nothing is built until a consumer asks for it.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(CustomBackendApplicationModule customBackendApplicationModuleParam,
        IParentApplicationModule iParentApplicationModuleParam,
        BackendUpdateModule backendUpdateModuleParam, NetworkModule networkModuleParam,
        UpdateLocalModule updateLocalModuleParam, StorageModule storageModuleParam,
        iParentDatabaseModule iParentDatabaseModuleParam, DatabaseModule databaseModuleParam,
        CacheModule cacheModuleParam,
        iParentSystemInfoServiceModule iParentSystemInfoServiceModuleParam,
        SystemModule systemModuleParam, GlideModule glideModuleParam, MediaModule mediaModuleParam,
        Application applicationParam) {
      // The anonymous provider reads iParentApplicationComponentImpl when get runs, not when it is
      // built, so the factory always receives the live component.
      this.couponRecordsFragmentSubcomponentFactoryProvider = new Provider<SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent.Factory>() {
        @Override
        public SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent.Factory get() {
          return new CouponRecordsFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.myAccountFragmentSubcomponentFactoryProvider = new Provider<MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent.Factory>() {
        @Override
        public MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent.Factory get() {
          return new MyAccountFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.messageContactCenterFragmentSubcomponentFactoryProvider = new Provider<MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent.Factory get() {
          return new MessageContactCenterFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.messageContactDetailFragmentSubcomponentFactoryProvider = new Provider<MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent.Factory get() {
          return new MessageContactDetailFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.messageContactDetailActivitySubcomponentFactoryProvider = new Provider<MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent.Factory>() {
        @Override
        public MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent.Factory get() {
          return new MessageContactDetailActivitySubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.paymentFragmentSubcomponentFactoryProvider = new Provider<PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent.Factory>() {
        @Override
        public PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent.Factory get() {
          return new PaymentFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.paymentRecyclerViewFragmentSubcomponentFactoryProvider = new Provider<PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent.Factory>() {
        @Override
        public PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent.Factory get() {
          return new PaymentRecyclerViewFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.checkoutFragmentSubcomponentFactoryProvider = new Provider<PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory>() {
        @Override
        public PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory get() {
          return new CheckoutFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.pointAndRewardActivitySubcomponentFactoryProvider = new Provider<PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent.Factory>() {
        @Override
        public PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent.Factory get() {
          return new PointAndRewardActivitySubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      // DoubleCheck makes the wrapped factory run at most once, on the first get, and then returns
      // that same instance to every later caller, even across threads.
      this.provideGsonRuntimeTypeAdapterFactoriesProvider = DoubleCheck.provider(BackendUpdateModule_ProvideGsonRuntimeTypeAdapterFactoriesFactory.create(backendUpdateModuleParam));
      // Gson asks for the adapter factories, so the first Gson request also builds the cached
      // adapter array from the line above.
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam, provideGsonRuntimeTypeAdapterFactoriesProvider));
      // InstanceFactory always returns the given Application object, so no module method is
      // involved.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.provideContextProvider = CustomBackendApplicationModule_ProvideContextFactory.create(customBackendApplicationModuleParam, applicationProvider);
      // Builds the helper from the context provider, so the first database access is what triggers
      // the context lookup.
      this.provideSQLiteDatabaseProvider = DoubleCheck.provider(iParentDatabaseModule_ProvideSQLiteDatabaseFactory.create(iParentDatabaseModuleParam, provideContextProvider));
      // The SQLiteDatabase is taken from the cached helper and cached as well, so all repositories
      // share one database handle.
      this.provideDatabaseProvider = DoubleCheck.provider(iParentDatabaseModule_ProvideDatabaseFactory.create(iParentDatabaseModuleParam, provideSQLiteDatabaseProvider));
      this.provideSettingRepositoryProvider = DatabaseModule_ProvideSettingRepositoryFactory.create(databaseModuleParam, provideDatabaseProvider);
      // Cached separately from applicationProvider, so the module's conversion to
      // IParentApplication runs only once.
      this.provideApplicationProvider = DoubleCheck.provider(IParentApplicationModule_ProvideApplicationFactory.create(iParentApplicationModuleParam, applicationProvider));
      // System info is built from the application and a settings repository; because the result is
      // cached, the repository it holds is the one created on the first call.
      this.provideParentSystemInfoServiceProvider = DoubleCheck.provider(iParentSystemInfoServiceModule_ProvideParentSystemInfoServiceFactory.create(iParentSystemInfoServiceModuleParam, provideApplicationProvider, provideSettingRepositoryProvider));
      // Like the settings repository, this one is rebuilt on each get but always on the same
      // cached database.
      this.provideCountryCodeRecordRepositoryProvider = DatabaseModule_ProvideCountryCodeRecordRepositoryFactory.create(databaseModuleParam, provideDatabaseProvider);
      this.provideCountryCodeServiceProvider = DoubleCheck.provider(StorageModule_ProvideCountryCodeServiceFactory.create(storageModuleParam, provideCountryCodeRecordRepositoryProvider));
      // User info needs settings, system info and country codes, so its first get opens the
      // database and builds the system info and country code services, if they are not built yet.
      this.provideUserInfoServiceProvider = DoubleCheck.provider(SystemModule_ProvideUserInfoServiceFactory.create(systemModuleParam, provideSettingRepositoryProvider, provideParentSystemInfoServiceProvider, provideCountryCodeServiceProvider));
      // The locale service depends only on the Application, so it can be built without touching
      // the database.
      this.provideGetApplicationLocaleServiceProvider = DoubleCheck.provider(StorageModule_ProvideGetApplicationLocaleServiceFactory.create(storageModuleParam, applicationProvider));
      // The HTTP client needs Gson, user info, locale and system info. For example, if this is the
      // first request in the app, one get here builds the adapter array and Gson, then the helper,
      // database, repositories, system info, country codes, user info and locale, and each is
      // cached for later callers.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideGsonProvider, provideUserInfoServiceProvider, provideGetApplicationLocaleServiceProvider, provideParentSystemInfoServiceProvider));
      // The backend service reuses the same cached client and Gson, so any request it sends
      // carries whatever the client was built with.
      this.provideBackendServerHttpCommunicationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBackendServerHttpCommunicationServiceFactory.create(networkModuleParam, provideOkHttpClientProvider, provideGsonProvider));
    }

  }

}
