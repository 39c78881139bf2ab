/*
 * Base class for one round of updating local data from the server. subscribe stores the event,
 * builds an UpdateLocalDataRequest and posts it. The request carries device details, the username,
 * the selected center key and per-center last update times. The reply goes to the subclass's
 * response method on an io thread. Subclasses supply the username, the last update times and the
 * reply handling, and can look up handlers by update type. The stored event is shared state: each
 * subscribe call replaces it, and getEvent returns whichever came last.
 */
package hk.com.solderia.backend.server.updatelocal;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.GlobalSettingResponse;
import hk.com.solderia.backend.data.istaff.updatelocal.CenterKey;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.data.updatelocal.UpdateLocalDataRequest;
import hk.com.solderia.backend.server.updatelocal.communication.UpdateLocalDataService;
import hk.com.solderia.backend.server.updatelocal.data.AbstractUpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent.UpdateType;
import hk.com.solderia.backend.server.updatelocal.events.response.RemoveSelectedCenterEvent;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class UpdateLocalDataServices<C extends AbstractCenterRecord, E extends UpdateLocalDataEvent<C>, R extends AbstractUpdateLocalDataRequestResponse> {

    protected static Logger LOGGER = LoggerFactory.getLogger(UpdateLocalDataService.class);

    private final BackendServerHttpCommunicationService communicationService;
    private final SystemInfoService systemInfoService;
    private final CenterService<C> centerService;
    /**
     * Handlers keyed by their update type; a null handler set yields an empty map.
     */
    private final Map<UpdateType, Handler> map;

    private E event;

    protected UpdateLocalDataServices(SystemInfoService systemInfoService,
                                      CenterService<C> centerService,
                                      BackendServerHttpCommunicationService communicationService,
                                      Set<Handler> handlers
    ) {
        this.communicationService = communicationService;
        this.systemInfoService = systemInfoService;
        this.centerService = centerService;
        this.map = Stream.ofNullable(handlers).collect(Collectors.toMap(Handler::getUpdateType, handler -> handler));
    }

    /**
     * getRequest runs at once on the calling thread, because sendServer builds the request before
     * anything subscribes. Only the mapping to response is moved to Schedulers.io().
     */
    public Single<RemoveSelectedCenterEvent> subscribe(E event) {
        this.event = event;
        return sendServer(event)
                        .observeOn(Schedulers.io())
                        .map(this::response);
    }


    private UpdateLocalDataRequest getRequest(E event)
    {
        UpdateLocalDataRequest request = new UpdateLocalDataRequest();
        request.setAppid(this.systemInfoService.getAppId());
        request.setBuild(this.systemInfoService.getBuildVersion());
        request.setBuildType(this.systemInfoService.getBuildType());
        request.setDeviceIdentifier(this.systemInfoService.getDeviceIdentifier());
        request.setDeviceName(this.systemInfoService.getDeviceName());
        request.setDeviceVersion(this.systemInfoService.getDeviceOS());
        request.setDevicetoken(this.systemInfoService.getDeviceToken());
        request.setPlatform(this.systemInfoService.getPlatform());

        request.setUsername(getUsername());

        request.setCenterKey(this.centerService.getSelectCenterKeyString());
        // CENTER is always the first type. The loop below skips it so it appears once, and the
        // event's other types follow in event order.
        request.getType().add(UpdateType.CENTER.toString());

        final List<UpdateType> updateTypes = event.getUpdateTypes();
        for (UpdateType updateType : updateTypes)
        {
            if (updateType != UpdateType.CENTER)
            {
                request.getType().add(updateType.toString());
            }
        }

        request.setCenterDb(event.getCenterDb());

        // Centers not requested by the event only send their center update time
        final Stream<C> otherCenters = Stream.ofNullable(this.centerService.getCenterRecords())
                                                                .filterNot(center -> Stream.ofNullable(event.getCenterKeys())
                                                                                           .anyMatch(centerKey -> centerKey.intValue() == center.getCenterkey()));

        // Other centers come first in the key list, each with a single CENTER time. A null event
        // key list leaves every local center in this group.
        final List<CenterKey> otherCenterKeys = otherCenters.map(centerRecord -> {
            CenterKey key = new CenterKey();
            key.setCenterkey(centerRecord.getCenterkey());
            key.setLastupdatetime(Collections.singletonList(getLastUpdateTime(centerRecord.getCenterkey(), UpdateType.CENTER)));
            return key;
        }).toList();

        request.getCenterkeys().addAll(otherCenterKeys);

        // Each requested center gets times in the same order as the request's type list, so
        // lastupdatetime index i pairs with type i. For example, event types [A, CENTER, B] give
        // types [CENTER, A, B] and times [t(CENTER), t(A), t(B)]. A requested key that is absent
        // from the local records is still sent.
        for (Integer eCenterKey : event.getCenterKeys())
        {
            final int centerKey = eCenterKey;
            CenterKey key = new CenterKey();
            key.setCenterkey(centerKey);

            List<String> lastUpdateTime = new ArrayList<>();
            lastUpdateTime.add(getLastUpdateTime(centerKey, UpdateType.CENTER));

            for (UpdateType updateType : updateTypes)
            {
                if (updateType != UpdateType.CENTER)
                {
                    lastUpdateTime.add(getLastUpdateTime(centerKey, updateType));
                }
            }

            key.setLastupdatetime(lastUpdateTime);
            request.getCenterkeys().add(key);
        }

        return request;
    }

    /**
     * The cast to R is unchecked because of erasure. The reply must really be an R, or the failure
     * shows up later where R is used, such as in response.
     */
    protected Single<R> sendServer(E event)
    {
        return this.communicationService.createService(UpdateLocalDataService.class)
                                        .updateLocalData(getRequest(event))
                                        .map(res -> {
                                            LOGGER.debug("{} Run in {} thread", "sendServer", Thread.currentThread().getName());
                                            return (R) res;
                                        });
    }

    /**
     * Supplies the username placed in every request.
     */
    protected abstract String getUsername();

    /**
     * Turns the server reply into the event returned by subscribe; it runs on an io thread.
     */
    public abstract RemoveSelectedCenterEvent response(R response);

    protected Map<UpdateType, Handler> getHandlers() {
        return this.map;
    }

    public abstract RemoveSelectedCenterEvent setGlobalSetting(GlobalSettingResponse globalSettingResponse);

    /**
     * Called once per center for CENTER and, for requested centers, once more for each other
     * requested type while the request is built.
     */
    public abstract String getLastUpdateTime(int centerKey, UpdateType updateType);

    /**
     * Null until the first subscribe call.
     */
    public E getEvent() {
        return this.event;
    }

}
