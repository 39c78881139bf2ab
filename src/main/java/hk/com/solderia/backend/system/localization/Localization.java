/*
 * Binds LanguageService to one center: each title lookup asks the ICenter for its center key at
 * call time, and the locale comes from the stored language setting, not the device.
 */
package hk.com.solderia.backend.system.localization;

import hk.com.solderia.backend.system.services.ICenter;

import java.util.Locale;

public class Localization implements ILocalization{

    private final LanguageService languageService;
    /**
     * Queried on every call, so a center key that changes is picked up without building a new
     * instance.
     */
    private final ICenter icenter;

    public Localization(LanguageService languageService, ICenter icenter) {

        this.languageService = languageService;
        this.icenter = icenter;
    }

    @Override
    public String getTitle(String rawstr) {

        return languageService.getTitle(icenter.getCurrentCenterKey(), rawstr);
    }

    @Override
    public String getTitle(String rawstr, String... args) {

        return languageService.getTitle(icenter.getCurrentCenterKey(), rawstr, args);
    }

    @Override
    public Locale getLocale() {

        return languageService.getLocaleFormSetting();
    }
}
