/*
 * Keeps local data for the parent app in step with the server. sendServer sends the update request
 * through the base class; when students are among the requested types, it leaves them out of that
 * request and fills the response's student part from the student service instead. response() then
 * applies the result in a fixed order: global settings (which can stop early with an upgrade
 * event), the user device key, removal of deleted centers, then a save through each type's Handler
 * with new last-update times stored per center key. Those times are read from and written to
 * LastUpdateTimeRepository, except COLOR_SCHEMA, which is never stored.
 */
package hk.com.solderia.iparent.service;

import android.net.Uri;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.GlobalSettingResponse;
import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.data.iparent.updatelocal.iParentStudentResponse;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.date.DateTimeFormatter;
import hk.com.solderia.backend.server.updatelocal.UpdateLocalDataServices;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.events.response.RemoveSelectedCenterEvent;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.student.service.iParentStudentService;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class iParentUpdateLocalDataServices extends UpdateLocalDataServices<CenterRecord,iParentUpdateLocalDataEvent,
        UpdateLocalDataRequestResponse> {
    private static final Logger LOGGER = LoggerFactory.getLogger(iParentUpdateLocalDataServices.class);

    private final SystemInfoService systemInfoService;
    private final CenterService<CenterRecord> centerService;
    private final AccountService<CenterRecord, ParentStudentRecord> accountService;
    private final iParentStudentService parentStudentService;
    private final LastUpdateTimeRepository lastUpdateTimeRepository;
    private final SettingRepository settingRepository;

    @Inject
    iParentUpdateLocalDataServices(final BackendServerHttpCommunicationService backendServerHttpCommunicationService,
                                   final SystemInfoService systemInfoService,
                                   final CenterService<CenterRecord> centerService,
                                   final AccountService<CenterRecord, ParentStudentRecord> accountService,
                                   final iParentStudentService parentStudentService,
                                   final LastUpdateTimeRepository lastUpdateTimeRepository,
                                   final SettingRepository settingRepository, final Set<Handler> handlers) {
        super(systemInfoService, centerService, backendServerHttpCommunicationService, handlers);
        this.systemInfoService = systemInfoService;
        this.centerService = centerService;
        this.accountService = accountService;
        this.parentStudentService = parentStudentService;
        this.lastUpdateTimeRepository = lastUpdateTimeRepository;
        this.settingRepository = settingRepository;
    }

    @Override
    protected Single<UpdateLocalDataRequestResponse> sendServer(iParentUpdateLocalDataEvent event) {
        final List<UpdateLocalDataEvent.UpdateType> updateTypes = event.getUpdateTypes();
        // STUDENT is removed from the list getUpdateTypes returned before the base request is
        // sent, so the server request itself does not include student data.
        if (updateTypes.contains(UpdateLocalDataEvent.UpdateType.STUDENT)) {
            // Student records are loaded through the student service instead of the server update request
            updateTypes.remove(UpdateLocalDataEvent.UpdateType.STUDENT);
            return super.sendServer(event).flatMap(response -> {
                // STUDENT is added back to the same list once the server has answered, so the type
                // list holds it again when it is read afterwards.
                updateTypes.add(UpdateLocalDataEvent.UpdateType.STUDENT);
                // The selected center is read when the server response arrives, not when the event
                // was created.
                final CenterRecord centerRecord = centerService.getSelectCenterRecord();
                return parentStudentService.getParentStudentRecords(centerRecord, getUsername())
                        .map(parentStudentRecords -> {
                            LOGGER.debug("Load student size:{}", parentStudentRecords.size());
                            final iParentStudentResponse studentResponse = new iParentStudentResponse();
                            // This time is the device's current time in the server format, not a
                            // time sent by the server, and it becomes the stored last-update time
                            // for students.
                            studentResponse.lastupdatetime = DateTimeFormatter.SERVER_DATE_TIME_FORMAT.format(new Date());
                            studentResponse.centerkey = String.valueOf(centerRecord.getCenterkey());
                            // Stream.ofNullable turns a null record list into an empty array
                            // rather than failing.
                            studentResponse.studentrecords = Stream.ofNullable(parentStudentRecords)
                                    .toArray(ParentStudentRecord[]::new);
                            // The student section is attached to the server response, so
                            // response() later treats it like any other per-type section.
                            response.student = studentResponse;
                            return response;
                        });
            });
        } else {
            return super.sendServer(event);
        }
    }

    /**
     * Returns null when the response is null, because the IOException is caught and only logged.
     * Otherwise it returns the upgrade event from setGlobalSetting; code 3 when no center is left
     * after removal; code 1 with the removed centers when the selected one is gone; else code 2
     * with the removed centers, possibly none. An IllegalStateException from a failed save is not
     * caught here.
     */
    @Override
    public RemoveSelectedCenterEvent response(UpdateLocalDataRequestResponse response) {
        try {
            if (response == null) {
                throw new IOException("Failed to parse response.");
            } else {
                LOGGER.debug("{} Run in {} thread", "response", Thread.currentThread().getName());
                LOGGER.debug("Parsed response.");
                // Only the first global-settings entry is read, and a non-null result returns
                // before the device key or any data is saved.
                RemoveSelectedCenterEvent removeSelectedCenterEvent = setGlobalSetting(response.globalsettings[0]);
                if (removeSelectedCenterEvent != null) {
                    return removeSelectedCenterEvent;
                }
                setUserDeviceKey(response.userdevicekey);
                final String removeCenterKeys = response.deletedcenterkeys;
                List<CenterRecord> removeCenterRecords = new ArrayList<>();
                // deletedcenterkeys is a comma-separated list of integer keys: "3,7" looks up
                // centers 3 and 7, and keys with no local center are dropped by withoutNulls.
                // Integer.parseInt throws NumberFormatException on a part that is not a number.
                if (!TextUtils.isEmpty(removeCenterKeys)) {
                    removeCenterRecords = Stream.ofNullable(removeCenterKeys.split(","))
                            .map(centerkeyString -> {
                                int centerkey = Integer.parseInt(centerkeyString);
                                return centerService.getCenter(centerkey);
                            })
                            .withoutNulls()
                            .toList();
                    if (removeCenterRecords.size() > 0) {
                        centerService.removeCenters(removeCenterRecords);
                        // Centers are reloaded after removal so the following emptiness and
                        // selection checks see the reduced list.
                        centerService.loadAllCenter();
                        LOGGER.debug("Removed " + removeCenterRecords.size() + " center(s).");
                        // The no-center case is checked first, so it wins over the case where only
                        // the selected center was removed.
                        if (centerService.isNoCenterRecord()) {
                            return new RemoveSelectedCenterEvent(3);
                        } else if (!centerService.isSelectCenterRecord()) {
                            return new RemoveSelectedCenterEvent(1,
                                    removeCenterRecords.toArray(new CenterRecord[0]));
                        }
                    }
                }

                iParentUpdateLocalDataEvent updateLocalDataEvent = getEvent();

                for (UpdateLocalDataEvent.UpdateType updateType : updateLocalDataEvent.getUpdateTypes()) {
                    // A null section means the server sent nothing new for this type; only a type
                    // with both data and a handler gets saved and time-stamped.
                    LastUpdateTimeResponse lastUpdateTimeResponse = response.getFromType(updateType);
                    Handler handler = getHandlers().get(updateType);
                    if (lastUpdateTimeResponse == null) {
                        LOGGER.debug(String.format("%s has no update.", updateType));
                    } else if (handler != null) {
                        boolean save = handler.saveResponse(lastUpdateTimeResponse);
                        // A failed save stores no time, so the next update asks for the data again.
                        if (!save) {
                            throw new IllegalStateException("Failed to save data: " + updateType);
                        }

                        final String lastupdatetime = lastUpdateTimeResponse.lastupdatetime;
                        final String centerkey = lastUpdateTimeResponse.centerkey;
                        final List<String> centerkeys;
                        // With no centerkey in the section, the time is stored for every center
                        // key of the event; otherwise the comma list is used, so "1,2" stores the
                        // same time for centers 1 and 2.
                        if (TextUtils.isEmpty(centerkey)) {
                            centerkeys = Stream.ofNullable(updateLocalDataEvent.getCenterKeys())
                                    .map(String::valueOf)
                                    .collect(Collectors.toList());
                        } else {
                            centerkeys = Stream.ofNullable(centerkey.split(","))
                                    .collect(Collectors.toList());
                        }
                        for (String key : centerkeys) {
                            setLastUpdateTime(Integer.parseInt(key), updateType, lastupdatetime);
                        }
                    }

                    // update() runs for every type that has a handler, even when the server sent
                    // no data for it.
                    if (handler != null) {
                        handler.update();
                    }
                }
                LOGGER.debug("{} Finish Run in {} thread", "response", Thread.currentThread().getName());

                return new RemoveSelectedCenterEvent(2,
                        removeCenterRecords.toArray(new CenterRecord[0]));
            }
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Saves the three server settings, then compares versions: build 10 with latest 12 returns
     * code 4 carrying the parsed download URL, while build 12 with latest 12 returns null and lets
     * the update continue.
     */
    @Override
    public RemoveSelectedCenterEvent<Uri> setGlobalSetting(GlobalSettingResponse globalSettingResponse) {
        String startupServer = globalSettingResponse.startupServer;
        int latestappversion = globalSettingResponse.latestappversion;
        String latestappurl = globalSettingResponse.latestappurl;
        settingRepository.insertOrUpdateParameter("startupserver", startupServer);
        settingRepository.insertOrUpdateParameter("latestappversion", String.valueOf(latestappversion));
        settingRepository.insertOrUpdateParameter("latestappurl", latestappurl);

        if (systemInfoService.getBuildVersion() < latestappversion) {
            return new RemoveSelectedCenterEvent<>(4, Uri.parse(latestappurl));
        }
        return null;
    }

    /**
     * COLOR_SCHEMA times are never saved, which matches getLastUpdateTime always returning an
     * empty string for it.
     */
    private void setLastUpdateTime(int centerKey, UpdateLocalDataEvent.UpdateType updateType, String lastUpdateTime) {
        if (updateType == UpdateLocalDataEvent.UpdateType.COLOR_SCHEMA) {
            return;
        }
        lastUpdateTimeRepository.saveLastUpdateTime(centerKey, updateType.toString(), lastUpdateTime);
    }

    /**
     * The device key from every processed response overwrites the one held by the account service.
     */
    private void setUserDeviceKey(String userDeviceKey) {
        accountService.setUserDeviceKey(userDeviceKey);
    }

    @Override
    protected String getUsername() {
        return accountService.getUsername();
    }

    /**
     * Other types are looked up by center key and the type's toString name, the same key pair
     * setLastUpdateTime writes.
     */
    @Override
    public String getLastUpdateTime(int centerkey, UpdateLocalDataEvent.UpdateType updateType) {
        if (updateType == UpdateLocalDataEvent.UpdateType.COLOR_SCHEMA) {
            return "";
        }
        return lastUpdateTimeRepository.getLastUpdateTime(centerkey, updateType.toString());
    }
}
