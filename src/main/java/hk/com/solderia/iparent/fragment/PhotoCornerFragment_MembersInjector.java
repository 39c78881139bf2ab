/*
 * Fills the injected fields of a PhotoCornerFragment from one Provider per dependency. create
 * stores the seven providers. injectMembers asks each provider for a value and passes it to the
 * matching static inject method, which assigns the fragment's field directly. The static methods
 * can also be called one at a time to set a single field.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.photos.service.PhotoService;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

import okhttp3.OkHttpClient;

/**
 * Holds no state besides the providers, so one instance can inject any number of fragments.
 */
public final class PhotoCornerFragment_MembersInjector implements MembersInjector<PhotoCornerFragment> {
  /**
   * Providers are kept rather than values, so each injection gets whatever the provider returns at
   * that moment.
   */
  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<PhotoService<CenterRecord>> photoServiceProvider;

  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private PhotoCornerFragment_MembersInjector(
      Provider<LanguageService> languageServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<PhotoService<CenterRecord>> photoServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
      Provider<ILocalization> localizationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.languageServiceProvider = languageServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.photoServiceProvider = photoServiceProvider;
    this.resultHelperProvider = resultHelperProvider;
    this.localizationProvider = localizationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public void injectMembers(PhotoCornerFragment instance) {
    // get() is called on every provider for each injection, in field declaration order. If a
    // provider throws, the fields after it stay unset.
    injectLanguageService(instance, languageServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectPhotoService(instance, photoServiceProvider.get());
    injectResultHelper(instance, resultHelperProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  /**
   * Factory for the injector; it takes the providers in the same order as the constructor.
   */
  public static MembersInjector<PhotoCornerFragment> create(
      Provider<LanguageService> languageServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<PhotoService<CenterRecord>> photoServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
      Provider<ILocalization> localizationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new PhotoCornerFragment_MembersInjector(languageServiceProvider, centerServiceProvider, photoServiceProvider, resultHelperProvider, localizationProvider, okHttpClientProvider, systemInfoServiceProvider);
  }

  /**
   * Assigns straight to the package-private field, which is why the injected fields in
   * PhotoCornerFragment are not private and this class sits in the same package.
   */
  public static void injectLanguageService(PhotoCornerFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectCenterService(PhotoCornerFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectPhotoService(PhotoCornerFragment instance,
      PhotoService<CenterRecord> photoService) {
    instance.photoService = photoService;
  }

  /**
   * The helper's full generic type must match the fragment's field declaration exactly for this
   * assignment to compile.
   */
  public static void injectResultHelper(PhotoCornerFragment instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper) {
    instance.resultHelper = resultHelper;
  }

  public static void injectLocalization(PhotoCornerFragment instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectOkHttpClient(PhotoCornerFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * Last field set by injectMembers; the fragment reads it in onViewCreated to get the menu title
   * colour.
   */
  public static void injectSystemInfoService(PhotoCornerFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
