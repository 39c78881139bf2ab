/*
 * Binds three system information pieces as singletons: the SystemInfoService, the CenterRecord
 * background image service and DebugUtils. Including IParentApplicationModule makes its bindings
 * available wherever this module is installed. The second and third providers take the
 * SystemInfoService from the first, so within a singleton-scoped component they all share one
 * instance.
 */
package hk.com.solderia.iparent.system;

import dagger.Module;
import dagger.Provides;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.DebugUtils;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.IParentApplicationModule;
import hk.com.solderia.ischool.widget.services.CenterBGImageService;

import javax.inject.Singleton;

/**
 * Dependency providers for system information.
 */
@Module(includes = IParentApplicationModule.class)
public class iParentSystemInfoServiceModule {

    @Singleton
    @Provides
    SystemInfoService provideParentSystemInfoService(IParentApplication application, SettingRepository repository) {
        // Returns the concrete class under the raw SystemInfoService type, which is the key the
        // other two providers ask for.
        return new iParentSystemInfoService(application, repository);
    }

    @Singleton
    @Provides
    CenterBGImageService<CenterRecord> provideCenterBGImageService(SystemInfoService systemInfoService, BackendServerHttpCommunicationService communicationService, CenterService<CenterRecord> centerService) {
        // Built with new rather than injected, so this binding bypasses the @Inject constructor.
        // Asking for iParentCenterBGImageService by its concrete type goes through its own factory
        // instead and yields a separate, unscoped instance.
        return new iParentCenterBGImageService(systemInfoService, communicationService, centerService);
    }

    @Singleton
    @Provides
    DebugUtils provideDebugUtils(SystemInfoService systemInfoService) {
        // Receives the same singleton SystemInfoService as the background image service.
        return new DebugUtils(systemInfoService);
    }
}
