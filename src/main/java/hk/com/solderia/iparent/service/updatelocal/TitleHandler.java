/*
 * Saves and reloads title translations during a local refresh. save passes the response's
 * translation array to the language service and returns that service's boolean result. update
 * reloads translations for the selected centres, using the centre service only to find those
 * centres. getUpdateType reports TITLE.
 */
package hk.com.solderia.iparent.service.updatelocal;

import hk.com.solderia.backend.data.TitleTranslation;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.data.updatelocal.LanguageTitleResponse;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TitleHandler extends Handler<LanguageTitleResponse> {

    private final Logger LOGGER = LoggerFactory.getLogger(TitleHandler.class);

    private final CenterService<CenterRecord> centerService;
    private final LanguageService languageService;

    public TitleHandler(CenterService<CenterRecord> centerService, LanguageService languageService) {

        this.centerService = centerService;
        this.languageService = languageService;
    }

    @Override
    public boolean save(LanguageTitleResponse response) {

        LOGGER.info("Time Stamp Start");

        TitleTranslation[] languagetitlerecords = response.languagetitlerecords;

        // The array goes to the language service exactly as received, and the boolean it returns
        // is passed back as the save result.
        boolean b = languageService.saveTitleTranslations(languagetitlerecords);
        LOGGER.info("Time Stamp End");

        return b;
    }

    @Override
    public void update() {
        languageService.loadTitleTranslation(centerService.getSelectCenterRecords());
    }

    @Override
    public UpdateLocalDataEvent.UpdateType getUpdateType() {
        return UpdateLocalDataEvent.UpdateType.TITLE;
    }

}
