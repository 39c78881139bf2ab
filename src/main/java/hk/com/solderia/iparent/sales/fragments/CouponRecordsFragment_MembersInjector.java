/*
 * Holds one provider for each injectable field of CouponRecordsFragment and, when injectMembers
 * runs, takes a value from each provider and writes it straight into the fragment's
 * package-visible field. The create factory wraps the six providers in an injector. Each static
 * inject method sets exactly one field, so callers can also use them one at a time without
 * building an injector. Fields are filled in the order injectMembers lists them, starting with
 * localization and ending with the system info service.
 */
package hk.com.solderia.iparent.sales.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.sales.service.CouponRecordService;
import hk.com.solderia.iparent.sales.service.SalesRecordService;

public final class CouponRecordsFragment_MembersInjector implements MembersInjector<CouponRecordsFragment> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<SalesRecordService> salesRecordServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<CouponRecordService> couponRecordServiceProvider;

  /**
   * The four type arguments must match the fragment's resultHelper field exactly, because the
   * value is assigned to that field with no cast.
   */
  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * The constructor is private, so instances come only through create, which passes the six
   * providers through unchanged.
   */
  private CouponRecordsFragment_MembersInjector(
      Provider<ILocalization> localizationProvider,
      Provider<SalesRecordService> salesRecordServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CouponRecordService> couponRecordServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.localizationProvider = localizationProvider;
    this.salesRecordServiceProvider = salesRecordServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.couponRecordServiceProvider = couponRecordServiceProvider;
    this.resultHelperProvider = resultHelperProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public void injectMembers(CouponRecordsFragment instance) {
    // Each injectMembers call asks every provider again. Injecting the same fragment twice may
    // therefore replace its fields with different objects, depending on how each provider is
    // bound.
    injectLocalization(instance, localizationProvider.get());
    injectSalesRecordService(instance, salesRecordServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectCouponRecordService(instance, couponRecordServiceProvider.get());
    injectResultHelper(instance, resultHelperProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  public static MembersInjector<CouponRecordsFragment> create(
      Provider<ILocalization> localizationProvider,
      Provider<SalesRecordService> salesRecordServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CouponRecordService> couponRecordServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new CouponRecordsFragment_MembersInjector(localizationProvider, salesRecordServiceProvider, centerServiceProvider, couponRecordServiceProvider, resultHelperProvider, systemInfoServiceProvider);
  }

  /**
   * These static setters assign without any checks. A null argument leaves the matching fragment
   * field null, and later calls overwrite earlier ones.
   */
  public static void injectLocalization(CouponRecordsFragment instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectSalesRecordService(CouponRecordsFragment instance,
      SalesRecordService salesRecordService) {
    instance.salesRecordService = salesRecordService;
  }

  public static void injectCenterService(CouponRecordsFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectCouponRecordService(CouponRecordsFragment instance,
      CouponRecordService couponRecordService) {
    instance.couponRecordService = couponRecordService;
  }

  public static void injectResultHelper(CouponRecordsFragment instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper) {
    instance.resultHelper = resultHelper;
  }

  public static void injectSystemInfoService(CouponRecordsFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
