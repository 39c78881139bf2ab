/*
 * Builds the iParent app's Dagger Android object graph by hand. The nested component
 * implementation keeps one provider per activity, fragment and service subcomponent factory, plus
 * providers for account, center, student, localization, database and backend HTTP services. Helper
 * methods assemble single objects such as the setting repository, video composer and
 * point-and-reward service by passing those providers' current values into module factory methods.
 * The dispatching injector uses the class-keyed factory map, so injecting an Android object means
 * looking up its class, getting a factory from the matching provider and building a subcomponent.
 * initialize must assign every provider field before anything reads it.
 */
package hk.com.solderia.iparent;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.CustomBackendApplicationModule;
import hk.com.solderia.backend.CustomBackendApplicationModule_ProvideContextFactory;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.NetworkModule;
import hk.com.solderia.backend.communication.cache.CacheModule;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.DatabaseModule;
import hk.com.solderia.backend.database.DatabaseModule_ProvideSettingRepositoryFactory;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.glide.GlideModule;
import hk.com.solderia.backend.media.MediaModule;
import hk.com.solderia.backend.media.MediaModule_ProvideVideoComposerFactory;
import hk.com.solderia.backend.media.VideoComposer;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindAttendanceActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindFullScreenImageViewerActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindMainActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindMapViewActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindPhotoParamEditorActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindPhotoViewerActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindSplashScreenActivity;
import hk.com.solderia.iparent.classschedule.ClassScheduleModule_BindClassScheduleFilterFragment;
import hk.com.solderia.iparent.classschedule.ClassScheduleModule_BindClassScheduleFragment;
import hk.com.solderia.iparent.database.iParentDatabaseModule;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordsFragment;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardModule_ProvideNotificationServiceFactory;
import hk.com.solderia.iparent.pointandrewards.services.PointAndRewardService;
import hk.com.solderia.iparent.sales.SalesModule_BindSalesRecordFilterFragment;
import hk.com.solderia.iparent.sales.SalesModule_BindSalesRecordsFragment;
import hk.com.solderia.iparent.service.BackendUpdateModule;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule;
import hk.com.solderia.iparent.system.StorageModule;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule;

/**
 * Outer holder class for the generated component; the shown code adds no state or behaviour of its
 * own at this level, and all wiring lives in the nested implementation.
 */
public final class DaggerIParentApplicationComponent {

    /**
     * Implements IParentApplicationComponent by holding module instances in final fields and
     * providers in package-private mutable fields. The provider fields start as null and are
     * assigned in initialize. Calling a helper method or the dispatching injector before that
     * would throw a NullPointerException on the first get().
     */
    private static final class IParentApplicationComponentImpl implements IParentApplicationComponent {
        /**
         * Each field of this shape holds a provider for one subcomponent factory type, keyed by
         * the binding module's nested type. Its value is created in initialize and never
         * reassigned in the shown code.
         */
        Provider<FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent.Factory> applicationSettingFragmentSubcomponentFactoryProvider;

        Provider<ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent.Factory> attendanceActivitySubcomponentFactoryProvider;

        Provider<FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent.Factory> centerCalendarFragmentSubcomponentFactoryProvider;

        Provider<FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent.Factory> centerInformationFragmentSubcomponentFactoryProvider;

        Provider<FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent.Factory> centerLocationFragmentSubcomponentFactoryProvider;

        Provider<ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent.Factory> classScheduleFilterFragmentSubcomponentFactoryProvider;

        Provider<ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent.Factory> classScheduleFragmentSubcomponentFactoryProvider;

        Provider<FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent.Factory> contactInformationFragmentSubcomponentFactoryProvider;

        Provider<EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent.Factory> enrollmentRecordDetailViewFragmentSubcomponentFactoryProvider;

        Provider<EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent.Factory> enrollmentRecordFilterFragmentSubcomponentFactoryProvider;

        Provider<EnrollmentModule_BindEnrollmentRecordsFragment.EnrollmentRecordsFragmentSubcomponent.Factory> enrollmentRecordsFragmentSubcomponentFactoryProvider;

        Provider<ActivityBindingModule_BindFullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;

        Provider<ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent.Factory> iParentGCMServiceSubcomponentFactoryProvider;

        Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

        Provider<ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent.Factory> mapViewActivitySubcomponentFactoryProvider;

        Provider<FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory> navigationDrawerFragmentSubcomponentFactoryProvider;

        Provider<FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent.Factory> photoCornerFragmentSubcomponentFactoryProvider;

        Provider<ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent.Factory> photoParamEditorActivitySubcomponentFactoryProvider;

        Provider<ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent.Factory> photoViewerActivitySubcomponentFactoryProvider;

        /**
         * Service providers like this one are read by pointAndRewardService on every call. Whether
         * get() returns a shared instance or a new one depends on how the provider was built,
         * which is decided outside this class.
         */
        Provider<AccountService<CenterRecord, ParentStudentRecord>> provideAccountServiceProvider;

        Provider<BackendServerHttpCommunicationService> provideBackendServerHttpCommunicationServiceProvider;

        Provider<CenterService<CenterRecord>> provideCenterServiceProvider;

        /**
         * The database provider is used only by settingRepository here. Each repository request
         * calls get() again rather than holding on to a database object.
         */
        Provider<SQLiteDatabase> provideDatabaseProvider;

        Provider<ILocalization> provideILocalizationProvider;

        Provider<StudentService<ParentStudentRecord, CenterRecord>> provideStudentServiceProvider;

        Provider<SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent.Factory> salesRecordFilterFragmentSubcomponentFactoryProvider;

        Provider<SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent.Factory> salesRecordsFragmentSubcomponentFactoryProvider;

        Provider<ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

        Provider<FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent.Factory> studentListFragmentSubcomponentFactoryProvider;

        /**
         * Final module references are fixed once the component is built, so every helper method
         * always delegates to the same module instance. They are passed as the first argument to
         * the static factory methods, which call the module's provide methods.
         */
        private final DatabaseModule databaseModule;

        private final MediaModule mediaModule;

        private final CustomBackendApplicationModule customBackendApplicationModule;

        /**
         * The Application instance is the sole input to context(), and through it to
         * videoComposer(). It never changes for the life of the component.
         */
        private final Application application;

        /**
         * Returns a new DispatchingAndroidInjector on every call. The first map links each Android
         * class to the provider of its subcomponent factory. The second map, which Dagger keys by
         * class name string, is always empty here, so lookups can only succeed by class. A class
         * with no entry in the first map cannot be injected through this injector.
         */
        DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject(),
                    ImmutableMap.of());
        }

        /**
         * Obtains the current database from its provider and passes it with databaseModule into
         * the module's provide method. Nothing is cached here, so two calls repeat the provider
         * lookup and the module call.
         */
        SettingRepository settingRepository() {
            return DatabaseModule_ProvideSettingRepositoryFactory.provideSettingRepository(databaseModule, provideDatabaseProvider.get());
        }

        /**
         * Delegates to the module with the stored Application. The Context returned is whatever
         * the module's provide method derives from it, and the result is not cached.
         */
        Context context() {
            return CustomBackendApplicationModule_ProvideContextFactory.provideContext(customBackendApplicationModule, application);
        }

        /**
         * Calls context() first and then hands the result to the media module. Every call
         * therefore goes through the Context lookup again before a composer is produced.
         */
        VideoComposer videoComposer() {
            return MediaModule_ProvideVideoComposerFactory.provideVideoComposer(mediaModule, context());
        }

        /**
         * Reads five providers in a fixed order (account, center, student, localization, backend
         * HTTP) and passes their values positionally to the factory. The order must match that
         * factory method's parameter list, because swapping two same-shaped arguments would not be
         * caught. All five providers must already be assigned by initialize.
         */
        PointAndRewardService pointAndRewardService() {
            return PointAndRewardModule_ProvideNotificationServiceFactory.provideNotificationService(provideAccountServiceProvider.get(), provideCenterServiceProvider.get(), provideStudentServiceProvider.get(), provideILocalizationProvider.get(), provideBackendServerHttpCommunicationServiceProvider.get());
        }

        // Sets up a provider for each activity, fragment and service injector factory.
        private void initialize(final CustomBackendApplicationModule customBackendApplicationModuleParam,
                final IParentApplicationModule iParentApplicationModuleParam,
                final BackendUpdateModule backendUpdateModuleParam, final NetworkModule networkModuleParam,
                final UpdateLocalModule updateLocalModuleParam, final StorageModule storageModuleParam,
                final iParentDatabaseModule iParentDatabaseModuleParam, final DatabaseModule databaseModuleParam,
                final CacheModule cacheModuleParam,
                final iParentSystemInfoServiceModule iParentSystemInfoServiceModuleParam,
                final SystemModule systemModuleParam, final GlideModule glideModuleParam,
                final MediaModule mediaModuleParam, final Application applicationParam) {
            // Anonymous provider whose get() builds a new SplashScreenActivitySubcomponentFactory
            // on every call, so two lookups give two distinct factory objects. Creating it does
            // not call any other provider. The assignments in this method can therefore be
            // reordered without changing behaviour, and every provider below follows the same
            // pattern.
            this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory get() {
                    // The qualified this reaches the enclosing component from inside the anonymous
                    // class. Each factory receives the component reference held in
                    // iParentApplicationComponentImpl so the subcomponent it builds can use the
                    // component's bindings.
                    return new SplashScreenActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Main activity factory provider. Like the rest, it defers construction until the
            // dispatching injector asks for a MainActivity factory.
            this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
                    return new MainActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Map view activity factory provider. A factory is created only when a MapViewActivity
            // is injected, and a new one each time.
            this.mapViewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent.Factory get() {
                    return new MapViewActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Attendance activity factory provider; the factory it creates is tied to this
            // component instance.
            this.attendanceActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent.Factory get() {
                    return new AttendanceActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.fullScreenImageViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindFullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindFullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory get() {
                    return new FullScreenImageViewerActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.photoViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent.Factory get() {
                    return new PhotoViewerActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.photoParamEditorActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent.Factory get() {
                    return new PhotoParamEditorActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Fragment factory providers start here. They are built the same way as the activity
            // ones, so fragments bound through FragmentBindingModule go through the same
            // class-keyed lookup.
            this.studentListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent.Factory get() {
                    return new StudentListFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // The student information provider is assigned like the others. It is not among the
            // field declarations above, so any change to these assignments has to keep each field
            // and its type in step.
            this.studentInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent.Factory get() {
                    return new StudentInformationFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.studentInformationUpdateFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent.Factory get() {
                    return new StudentInformationUpdateFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Application setting fragment factory provider. Each get() yields a fresh factory
            // bound to this component.
            this.applicationSettingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent.Factory get() {
                    return new ApplicationSettingFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.centerCalendarFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent.Factory get() {
                    return new CenterCalendarFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.navigationDrawerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory get() {
                    return new NavigationDrawerFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Photo corner fragment factory provider. The shown code does not cache the created
            // factory anywhere.
            this.photoCornerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent.Factory get() {
                    return new PhotoCornerFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.contactInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent.Factory get() {
                    return new ContactInformationFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.centerLocationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent.Factory get() {
                    return new CenterLocationFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.centerInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent.Factory get() {
                    return new CenterInformationFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Service factory provider for the GCM service binding. Service injection goes through
            // the same class-keyed map as activities and fragments, so this entry is what lets
            // that service be injected.
            this.iParentGCMServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent.Factory>() {
                @Override
                public ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent.Factory get() {
                    return new iParentGCMServiceSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Class schedule providers come from ClassScheduleModule rather than
            // FragmentBindingModule. The dispatching injector treats both the same, since only the
            // class key matters.
            this.classScheduleFragmentSubcomponentFactoryProvider = new Provider<ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent.Factory>() {
                @Override
                public ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent.Factory get() {
                    return new ClassScheduleFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.classScheduleFilterFragmentSubcomponentFactoryProvider = new Provider<ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent.Factory>() {
                @Override
                public ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent.Factory get() {
                    return new ClassScheduleFilterFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Enrollment providers come from EnrollmentModule. The list, detail view and filter
            // fragments each get their own factory type and provider.
            this.enrollmentRecordsFragmentSubcomponentFactoryProvider = new Provider<EnrollmentModule_BindEnrollmentRecordsFragment.EnrollmentRecordsFragmentSubcomponent.Factory>() {
                @Override
                public EnrollmentModule_BindEnrollmentRecordsFragment.EnrollmentRecordsFragmentSubcomponent.Factory get() {
                    return new EnrollmentRecordsFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.enrollmentRecordDetailViewFragmentSubcomponentFactoryProvider = new Provider<EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent.Factory>() {
                @Override
                public EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent.Factory get() {
                    return new EnrollmentRecordDetailViewFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.enrollmentRecordFilterFragmentSubcomponentFactoryProvider = new Provider<EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent.Factory>() {
                @Override
                public EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent.Factory get() {
                    return new EnrollmentRecordFilterFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Sales providers come from SalesModule, for the records fragment and then the filter
            // fragment.
            this.salesRecordsFragmentSubcomponentFactoryProvider = new Provider<SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent.Factory>() {
                @Override
                public SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent.Factory get() {
                    return new SalesRecordsFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Last assignment in initialize. After it runs, every factory provider field assigned
            // here is non-null and the dispatching injector can resolve these bindings.
            this.salesRecordFilterFragmentSubcomponentFactoryProvider = new Provider<SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent.Factory>() {
                @Override
                public SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent.Factory get() {
                    return new SalesRecordFilterFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };
        }
    }
}
