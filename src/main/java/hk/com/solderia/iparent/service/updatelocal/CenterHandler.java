/*
 * Keeps the local list of centres in step with the response. save stores the response's centre
 * records through the centre service. update asks that service to load all centres, unlike the
 * other handlers shown here, which load data only for the selected centres. getUpdateType reports
 * CENTER.
 */
package hk.com.solderia.iparent.service.updatelocal;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.iParentCenterResponse;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.system.services.CenterService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CenterHandler extends Handler<iParentCenterResponse> {

    private final Logger LOGGER = LoggerFactory.getLogger(CenterHandler.class);

    private final CenterService<CenterRecord> centerService;

    public CenterHandler(CenterService<CenterRecord> centerService) {
        this.centerService = centerService;
    }

    @Override
    public boolean save(iParentCenterResponse response) {

        LOGGER.info("Time Stamp Start");

        CenterRecord[] centerrecords = response.getCenterrecords();

        LOGGER.info("centers: " + centerrecords.length);

        // The boolean from the centre service is returned unchanged as the save result.
        boolean b = centerService.setCenterRecords(centerrecords);

        LOGGER.info("Time Stamp End");

        return b;
    }

    @Override
    public void update() {
        centerService.loadAllCenter();
    }

    @Override
    public UpdateLocalDataEvent.UpdateType getUpdateType() {
        return UpdateLocalDataEvent.UpdateType.CENTER;
    }

}
