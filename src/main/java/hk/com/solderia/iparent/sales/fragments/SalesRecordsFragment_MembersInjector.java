/*
 * Fills the six service fields of a SalesRecordsFragment from Dagger providers. create stores one
 * provider per dependency. injectMembers then asks each provider for a value and hands it to the
 * matching static inject method, which writes it straight into the fragment's field. The static
 * methods can also be called on their own to set a single field without building an injector.
 */
package hk.com.solderia.iparent.sales.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.sales.service.SalesRecordService;

public final class SalesRecordsFragment_MembersInjector implements MembersInjector<SalesRecordsFragment> {
  /**
   * Each provider is fixed at construction and asked again on every injectMembers call, so one
   * injector can fill any number of fragments.
   */
  private final Provider<ILocalization> localizationProvider;

  private final Provider<SalesRecordService> salesRecordServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<ProductService<CenterRecord>> productServiceProvider;

  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider;

  /**
   * Private, so instances come only through create; it only stores the providers and asks none of
   * them for a value yet.
   */
  private SalesRecordsFragment_MembersInjector(
      Provider<ILocalization> localizationProvider,
      Provider<SalesRecordService> salesRecordServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<ProductService<CenterRecord>> productServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider) {
    this.localizationProvider = localizationProvider;
    this.salesRecordServiceProvider = salesRecordServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.resultHelperProvider = resultHelperProvider;
  }

  @Override
  public void injectMembers(SalesRecordsFragment instance) {
    injectLocalization(instance, localizationProvider.get());
    injectSalesRecordService(instance, salesRecordServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectResultHelper(instance, resultHelperProvider.get());
  }

  /**
   * Returns a new injector over the given providers without checking any of them for null, so a
   * null provider fails only when injectMembers calls get on it.
   */
  public static MembersInjector<SalesRecordsFragment> create(
      Provider<ILocalization> localizationProvider,
      Provider<SalesRecordService> salesRecordServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<ProductService<CenterRecord>> productServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider) {
    return new SalesRecordsFragment_MembersInjector(localizationProvider, salesRecordServiceProvider, centerServiceProvider, studentServiceProvider, productServiceProvider, resultHelperProvider);
  }

  /**
   * A plain field write with no null check: passing null leaves the fragment's localization field
   * null.
   */
  public static void injectLocalization(SalesRecordsFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectSalesRecordService(SalesRecordsFragment instance,
      SalesRecordService salesRecordService) {
    instance.salesRecordService = salesRecordService;
  }

  public static void injectCenterService(SalesRecordsFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectStudentService(SalesRecordsFragment instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }

  public static void injectProductService(SalesRecordsFragment instance,
      ProductService<CenterRecord> productService) {
    instance.productService = productService;
  }

  /**
   * The four type arguments must match the fragment's field declaration exactly; a helper bound
   * with other types would not compile here.
   */
  public static void injectResultHelper(SalesRecordsFragment instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper) {
    instance.resultHelper = resultHelper;
  }
}
