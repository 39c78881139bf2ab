/*
 * Wires the class-schedule feature. It pulls in StorageModule's bindings, provides one
 * SelfMakeupServerService built from the center service and the backend communication service, and
 * gives ClassScheduleFragment and ClassScheduleFilterFragment their own injectors.
 */
package hk.com.solderia.iparent.classschedule;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.classschedule.makeup.services.SelfMakeupServerService;
import hk.com.solderia.iparent.fragment.ClassScheduleFilterFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment;
import hk.com.solderia.iparent.system.StorageModule;

import javax.inject.Singleton;

@Module(
        includes = {
                StorageModule.class})
public abstract class ClassScheduleModule {

    // @Singleton requires the installing component to carry the same scope, and that component
    // then keeps one service for its whole lifetime.
    @Provides
    @Singleton
    static SelfMakeupServerService provideSelfMakeupService(CenterService<CenterRecord> centerService,
                                                            BackendServerHttpCommunicationService communicationService) {
        return new SelfMakeupServerService(centerService,
                                           communicationService);
    }

    @ContributesAndroidInjector
    abstract ClassScheduleFragment bindClassScheduleFragment();

    @ContributesAndroidInjector
    abstract ClassScheduleFilterFragment bindClassScheduleFilterFragment();
}
