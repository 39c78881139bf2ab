/*
 * Saves and reloads per-centre settings during a local refresh. save wraps the response's settings
 * array in a list and passes it to the centre setting service. update loads settings for the
 * centres that the centre service reports as selected. getUpdateType marks the handler
 * CENTER_SETTINGS so a caller can match it to that kind of update.
 */
package hk.com.solderia.iparent.service.updatelocal;

import hk.com.solderia.backend.data.CenterSetting;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.CenterSettingResponse;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.CenterSettingService;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CenterSettingHandler extends Handler<CenterSettingResponse> {

    private final Logger LOGGER = LoggerFactory.getLogger(CenterSettingHandler.class);

    private final CenterService<CenterRecord> centerService;
    private final CenterSettingService<CenterRecord> centerSettingService;

    public CenterSettingHandler(CenterService<CenterRecord> centerService,
                                CenterSettingService<CenterRecord> centerSettingService) {

        this.centerService = centerService;
        this.centerSettingService = centerSettingService;
    }

    @Override
    public boolean save(CenterSettingResponse response) {

        LOGGER.info("Time Stamp Start");

        CenterSetting[] centersettingsrecords = response.centersettingsrecords;

        LOGGER.info("center settings: " + centersettingsrecords.length);

        // Arrays.asList gives a fixed-size list backed by the array. The service can read or
        // replace elements, but adding or removing them throws UnsupportedOperationException.
        boolean b = centerSettingService.save(Arrays.asList(centersettingsrecords));
        LOGGER.info("Time Stamp End");

        return b;
    }

    @Override
    public void update() {
        centerSettingService.load(centerService.getSelectCenterRecords());
    }

    @Override
    public UpdateLocalDataEvent.UpdateType getUpdateType() {
        return UpdateLocalDataEvent.UpdateType.CENTER_SETTINGS;
    }

}
