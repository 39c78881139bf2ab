/*
 * Decides which locale to use (stored setting, current locale, or English), stores the chosen
 * language, and translates titles per center. Translations are copied from the title repository
 * into an in-memory map keyed by title and then by center key. getTitle reads only that map, so
 * loadTitleTranslation or setTitleTranslation must run first or keys come back unchanged. It also
 * sends the current language to the server and hands out per-center ILocalization views that call
 * back into this service.
 */
package hk.com.solderia.backend.system.localization;

import android.content.Context;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.TitleTranslation;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.database.repository.TitleRepository;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.communication.LanguageCommunicationService;
import hk.com.solderia.backend.system.localization.communication.UpdateLanguageRequest;
import hk.com.solderia.backend.util.LanguageUtils;

import io.reactivex.Completable;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LanguageService {

    private static final Logger LOGGER = LoggerFactory.getLogger(LanguageService.class);

    private final GetApplicationLocaleService getApplicationLocaleService;
    private final TitleRepository titleRepository;
    private final SettingRepository settingRepository;
    private final SystemInfoService<?> systemInfoService;
    private final BackendServerHttpCommunicationService communicationService;

    /**
     * Outer key is the untranslated title, inner key the center key; filled by setTitleTranslation
     * and emptied by clear and loadTitleTranslation.
     */
    private final Map<String, Map<Integer, TitleTranslation>> titleTranslationMaps;
    /**
     * Plain flag that callers set and read; nothing in this class acts on it.
     */
    private boolean isChangeLanguage = false;

    @Inject
    public LanguageService(GetApplicationLocaleService getApplicationLocaleService, TitleRepository titleRepository, SettingRepository settingRepository, SystemInfoService<?> systemInfoService, BackendServerHttpCommunicationService communicationService) {

        this.getApplicationLocaleService = getApplicationLocaleService;

        this.titleRepository = titleRepository;
        this.settingRepository = settingRepository;
        this.systemInfoService = systemInfoService;
        this.communicationService = communicationService;

        titleTranslationMaps = new HashMap<>();
    }

    public Locale getLocale() {

        return getApplicationLocaleService.getLocale();
    }

    /**
     * Keeps the current locale only when LanguageUtils accepts it as English, Traditional or
     * Simplified Chinese; any other locale yields Locale.ENGLISH.
     */
    public Locale getDefaultLocale() {

        final Locale locale = getLocale();

        LOGGER.debug("Locale: {}, iso3Language: {}, iso3Country: {}", locale, locale.getISO3Language(), locale.getISO3Country());

        if (LanguageUtils.isEnglish(locale)) {

            return locale;
        }

        if (LanguageUtils.isTraditionChinese(locale)) {

            return locale;
        }

        if (LanguageUtils.isSimplifiedChinese(locale)) {

            return locale;
        }
        return Locale.ENGLISH;
    }

    public Locale getLocaleFormSetting() {

        // A missing or unrecognised stored code resolves to English through getByCode.
        final ApplicationLocale applicationLocale = ApplicationLocale.getByCode(settingRepository.queryParameter("language"));

        if (applicationLocale != null) {

            return applicationLocale.getLocale();
        }
        return getDefaultLocale();
    }

    /**
     * The locale is reduced to one of the three app languages before storing, so zh-TW is saved as
     * "zh-Hant"; the Context, however, receives the original locale.
     */
    public Context setLocale(Locale locale) {

        final ApplicationLocale applicationLocale = ApplicationLocale.getByLocale(locale);

        settingRepository.insertOrUpdateParameter("language", applicationLocale.getCode());

        return getApplicationLocaleService.setLocale(locale);
    }

    public boolean isChangeLanguage() {

        return isChangeLanguage;
    }

    public void setChangeLanguage(boolean isChangeLanguage) {

        this.isChangeLanguage = isChangeLanguage;
    }

    /**
     * Empties both the stored titles and the in-memory map.
     */
    public void clear() {

        titleRepository.clear();
        titleTranslationMaps.clear();
    }

    /**
     * An entry with the same title and center key as an earlier one replaces it; a null array
     * throws.
     */
    public void setTitleTranslation(TitleTranslation[] titles) {

        for (final TitleTranslation title : titles) {

            final String key = title.getTitle();

            final Map<Integer, TitleTranslation> map;

            if (titleTranslationMaps.containsKey(key)) {

                map = titleTranslationMaps.get(key);
            }
            else {

                map = new HashMap<>();

                titleTranslationMaps.put(key, map);
            }

            map.put(title.getCenterkey(), title);
        }
    }

    /**
     * Reads the stored language setting on every call, so a setLocale takes effect on the next
     * lookup without reloading translations.
     */
    public String getTitle(int centerKey, String key) {

        return getTitleByLocale(centerKey, key, getLocaleFormSetting());
    }

    /**
     * Translates first, then hands the text and arguments to LanguageUtils for substitution.
     */
    public String getTitle(int centerKey, String key, String... args) {

        return LanguageUtils.getTitleWithArgs(getTitle(centerKey, key), args);
    }

    /**
     * Lookup order: exact center key, else some other center's entry for the same title, else the
     * key itself.
     */
    public String getTitleByLocale(int centerKey, String key, Locale locale) {

        if (titleTranslationMaps.containsKey(key) && titleTranslationMaps.get(key) != null) {

            final Map<Integer, TitleTranslation> translations = titleTranslationMaps.get(key);

            final TitleTranslation title;

            if (translations != null && translations.containsKey(centerKey)) {

                title = translations.get(centerKey);
            }
            else {

                if (translations != null && !translations.isEmpty()) {

                    // HashMap iteration order picks the fallback, so with several centers holding
                    // this title the code does not fix which one is used.
                    final int anyKey = translations.keySet().stream().findFirst().orElse(0);

                    title = translations.get(anyKey);
                }
                else {

                    LOGGER.debug("No \"{}\" translations with any center key found", key);

                    title = null;
                }
            }

            // A locale outside the three languages falls through to return the raw key, the same
            // as a missing translation.
            if (title != null) {

                if (LanguageUtils.isEnglish(locale)) {

                    return title.getEnglish();
                }

                if (LanguageUtils.isTraditionChinese(locale)) {

                    return title.getChinese();
                }

                if (LanguageUtils.isSimplifiedChinese(locale)) {

                    return title.getSchinese();
                }
            }
        }
        else {

            LOGGER.debug("No \"{}\" translations found", key);
        }
        return key;
    }

    /**
     * Sends the app type, centers, table ID and current locale, then completes when the server
     * replies, dropping the response body; errors still reach the subscriber.
     */
    public <C extends AbstractCenterRecord> Completable updateLanguageSetting(List<C> selectedCenters, String tblOID) {

        final UpdateLanguageRequest request = new UpdateLanguageRequest(systemInfoService.getAppType(), selectedCenters, tblOID, getLocale());

        final LanguageCommunicationService service = communicationService.createService(LanguageCommunicationService.class);

        return service.updateLanguage(request).compose(RxUtils.applySingleSchedulers()).ignoreElement();
    }

    /**
     * Rebuilds the map from scratch; each center's titles go into their own inner slot, so centers
     * do not overwrite one another.
     */
    public <C extends AbstractCenterRecord> void loadTitleTranslation(List<C> selectedCenters) {

        titleTranslationMaps.clear();

        for (C center : selectedCenters) {

            setTitleTranslation(titleRepository.getTitles(center.getCenterkey()));
        }
    }

    /**
     * Only writes to storage; the in-memory map is unchanged until loadTitleTranslation runs.
     */
    public boolean saveTitleTranslations(TitleTranslation[] titles) {

        return titleRepository.saveTitle(titles);
    }

    /**
     * The method reference serves as the ICenter, so every lookup through the view uses this
     * record's center key and the current language setting.
     */
    public <C extends AbstractCenterRecord> ILocalization getLocalization(C centerRecord) {

        return new Localization(this, centerRecord::getCenterkey);
    }
}
