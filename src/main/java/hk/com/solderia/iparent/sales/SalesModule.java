/*
 * Dagger module for the sales screens. Its two provider methods build one SalesRecordService and
 * one CouponRecordService per singleton-scoped component from shared backend services, and its
 * three injector declarations let each sales fragment be field-injected with those services. The
 * two services use different dependency sets: only the sales service takes a ProductService, and
 * only the coupon service takes SystemInfoService and ILocalization.
 */
package hk.com.solderia.iparent.sales;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.sales.fragments.CouponRecordsFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordFilterFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordsFragment;
import hk.com.solderia.iparent.sales.service.CouponRecordService;
import hk.com.solderia.iparent.sales.service.SalesRecordService;
import hk.com.solderia.iparent.system.StorageModule;

import javax.inject.Singleton;

/**
 * Including StorageModule makes its bindings part of any component that installs this module, so
 * that component does not need to list StorageModule separately.
 */
@Module(includes = {StorageModule.class})
public abstract class SalesModule {

    // Because of @Singleton, Dagger calls this method at most once per singleton-scoped component,
    // so every fragment injected from that component shares one SalesRecordService. The parameters
    // are passed in the same order the SalesRecordService constructor expects, so reordering
    // either one must be matched in the other.
    @Provides
    @Singleton
    static SalesRecordService provideSalesRecordService(CenterService<CenterRecord> centerService,
                                                        AccountService<CenterRecord, ParentStudentRecord> accountService,
                                                        StudentService<ParentStudentRecord, CenterRecord> studentService,
                                                        ProductService<CenterRecord> productService,
                                                        BackendServerHttpCommunicationService communicationService){
        return new SalesRecordService(centerService, accountService, studentService, productService, communicationService);
    }

    // Scoped the same way as the sales service, so all coupon fragments share one
    // CouponRecordService.
    @Provides
    @Singleton
    static CouponRecordService provideCouponRecordService(CenterService<CenterRecord> centerService,
                                                          AccountService<CenterRecord, ParentStudentRecord> accountService,
                                                          StudentService<ParentStudentRecord, CenterRecord> studentService,
                                                          SystemInfoService systemInfoService,
                                                          BackendServerHttpCommunicationService communicationService,
                                                          ILocalization localization){
        return new CouponRecordService(centerService, accountService, studentService, systemInfoService, communicationService, localization);
    }


    // Each @ContributesAndroidInjector declaration gives its fragment its own subcomponent, which
    // is a child of the component that installs this module. That is how the fragment can receive
    // the singleton services above when it injects itself.
    @ContributesAndroidInjector
    abstract SalesRecordsFragment bindSalesRecordsFragment();

    @ContributesAndroidInjector
    abstract SalesRecordFilterFragment bindSalesRecordFilterFragment();

    @ContributesAndroidInjector
    abstract CouponRecordsFragment bindCouponRecordsFragment();
}
