/*
 * Adapts the shared CenterBGImageService to this app by supplying the request used to look up
 * standalone app information and a fallback background value. The three services go straight to
 * the superclass. This subclass only fills in the two overridden hooks.
 */
package hk.com.solderia.iparent.system;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.communication.GetStandaloneAppInformationRequest;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.services.CenterBGImageService;

import javax.inject.Inject;

/**
 * Provides the center background image.
 */

public class iParentCenterBGImageService extends CenterBGImageService<CenterRecord> {

    /**
     * Package-private constructor, reachable from the factory and the module in this package.
     */
    @Inject
    iParentCenterBGImageService(SystemInfoService systemInfoService, BackendServerHttpCommunicationService communicationService, CenterService<CenterRecord> centerService) {
        super(systemInfoService, communicationService, centerService);
    }

    @Override
    protected GetStandaloneAppInformationRequest getStandaloneAppInformationRequest(String appId) {
        GetStandaloneAppInformationRequest request = new GetStandaloneAppInformationRequest();
        // The app id goes into the parent app ID field of a fresh request. No other field is set
        // before the request is returned.
        request.setParentAppID(appId);
        return request;
    }

    @Override
    public int getDefaultBGRecord() {
        // Fixed value from the login_background drawable entry, the same on every call.
        return R.drawable.login_background;
    }
}
