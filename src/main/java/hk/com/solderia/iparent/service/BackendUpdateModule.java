/*
 * Provides, one instance each per component, the iParent local-data update services, a helper that
 * runs and reports on those updates, the status stream that helper publishes, and the Gson subtype
 * adapters used to read polymorphic backend records. It includes the network, application and
 * update-local modules, so their bindings can fill these methods' parameters. The helper is built
 * from the services instance provided here, and the status subject is taken from that same helper,
 * so code injecting the subject observes the helper that other code receives.
 */
package hk.com.solderia.iparent.service;

import dagger.Module;
import dagger.Provides;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.NetworkModule;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.SubjectRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.gson.typeadapters.RuntimeTypeAdapterFactory;
import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.iparent.iParentMessage;
import hk.com.solderia.backend.server.updatelocal.data.AbstractUpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.IParentApplicationModule;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule;
import hk.com.solderia.iparent.student.service.iParentStudentService;

import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Singleton;

@Module(includes = {NetworkModule.class, IParentApplicationModule.class, UpdateLocalModule.class})
public class BackendUpdateModule {
    @Provides
    @Singleton
    iParentUpdateLocalDataServices provideIParentUpdateLocalDataServices(
            BackendServerHttpCommunicationService communicationService, SystemInfoService systemInfoService,
            CenterService<CenterRecord> centerService, AccountService<CenterRecord, ParentStudentRecord> accountService,
            LastUpdateTimeRepository lastUpdateTimeRepository, iParentStudentService studentService,
            SettingRepository settingRepository, Set<Handler> handlers
    ) {
        // The constructor takes studentService before lastUpdateTimeRepository, the reverse of
        // this method's parameter order; keep that mapping when changing either list.
        return new iParentUpdateLocalDataServices(
                communicationService, systemInfoService, centerService, accountService,
                studentService, lastUpdateTimeRepository, settingRepository, handlers
        );
    }

    @Provides
    @Singleton
    UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> provideUpdateLocalDataResultHelper(
            LanguageService languageService, iParentUpdateLocalDataServices localDataServices,
            AccountService<CenterRecord, ParentStudentRecord> accountService,
            CenterService<CenterRecord> centerService, IParentApplication application
    ) {
        // The helper takes its arguments in its own order, not this method's, and receives
        // SplashScreenActivity.class to match its third type argument.
        return new UpdateLocalDataResultHelper<>(languageService, application, accountService, localDataServices, centerService, SplashScreenActivity.class);
    }

    @Provides
    @Singleton
    Subject<UpdateLocalDataResultHelper.Status> provideUpdateLocalDataSubject(
            UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> helper
    ) {
        // Returns the helper's own subject instead of a new one, so status values the helper emits
        // reach every subscriber that injected this Subject.
        return helper.getUpdateLocalDataSubject();
    }

    @Provides
    @Singleton
    RuntimeTypeAdapterFactory[] provideGsonRuntimeTypeAdapterFactories() {
        // Each factory maps one abstract base type to the single iParent type registered for it,
        // so Gson can build CenterRecord, iParentSubjectRecord, UpdateLocalDataRequestResponse and
        // iParentMessage where the declared type is the base.
        List<RuntimeTypeAdapterFactory> adapterFactories = new ArrayList<>();

        adapterFactories.add(RuntimeTypeAdapterFactory.of(AbstractCenterRecord.class).registerSubtype(CenterRecord.class));
        adapterFactories.add(RuntimeTypeAdapterFactory.of(SubjectRecord.class).registerSubtype(iParentSubjectRecord.class));
        adapterFactories.add(
                RuntimeTypeAdapterFactory.of(AbstractUpdateLocalDataRequestResponse.class)
                        .registerSubtype(UpdateLocalDataRequestResponse.class)
        );
        adapterFactories.add(RuntimeTypeAdapterFactory.of(AbstractMessage.class).registerSubtype(iParentMessage.class));

        // A zero-length argument makes toArray return a new array sized to the list, here four
        // factories.
        return adapterFactories.toArray(new RuntimeTypeAdapterFactory[0]);
    }
}
