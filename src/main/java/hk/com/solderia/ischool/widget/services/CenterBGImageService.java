package hk.com.solderia.ischool.widget.services;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.communication.CenterInformationService;
import hk.com.solderia.backend.system.communication.GetStandaloneAppInformationRequest;
import hk.com.solderia.backend.system.services.CenterService;

import io.reactivex.Single;

/**
 * Finds the background image of the login and disclaimer screens: the launch image of the selected
 * center, or before any center is selected, that of the app's own center as the server knows it by
 * app ID. Each app supplies its request and its default image.
 */
public abstract class CenterBGImageService<C extends AbstractCenterRecord> {

    private final SystemInfoService<?> systemInfoService;
    private final BackendServerHttpCommunicationService communicationService;
    private final CenterService<C> centerService;

    protected CenterBGImageService(SystemInfoService<?> systemInfoService,
                                   BackendServerHttpCommunicationService communicationService,
                                   CenterService<C> centerService) {
        this.systemInfoService = systemInfoService;
        this.communicationService = communicationService;
        this.centerService = centerService;
    }

    protected abstract GetStandaloneAppInformationRequest getStandaloneAppInformationRequest(String appId);

    /**
     * Drawable shown while loading or when no image can be had.
     */
    public abstract int getDefaultBGRecord();

    /**
     * Emits the image URL. It fails when the server knows no center for the app ID.
     */
    public Single<String> load() {
        C selectCenterRecord = centerService.getSelectCenterRecord();
        if (selectCenterRecord != null) {
            return Single.just(ServerImageHelper.getCenterPortrait5LaunchImageURL(selectCenterRecord));
        }
        return communicationService.createService(CenterInformationService.class)
                .getStandaloneAppInformation(getStandaloneAppInformationRequest(systemInfoService.getAppId()))
                .map(centers -> centers.get(0))
                .map(ServerImageHelper::getCenterPortrait5LaunchImageURL)
                .compose(RxUtils.applySingleSchedulers());
    }
}
