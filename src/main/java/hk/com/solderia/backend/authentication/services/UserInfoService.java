/*
 * Keeps the login username, password and selected dialing country, mirroring each value into
 * `SettingRepository` under fixed string keys. The constructor reads the stored values once
 * through `init`, and the setters then update the field and the repository together. For the
 * iParent app type, a country record is chosen at start-up, and `getUsername` combines the
 * username with that country. The list of countries lives in `CountryCodeService`; `load(null)` is
 * called before any `list()` lookup so that matching runs against the stored records.
 * `hasValidUsername` and `hasValidPassword` check the repository rather than the cached fields.
 */
package hk.com.solderia.backend.authentication.services;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecord;
import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecordResponse;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.App;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CountryCodeService;
import hk.com.solderia.backend.util.LanguageUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * `C` is used only to type the `CountryCodeService` dependency.
 */
public class UserInfoService<C extends AbstractCenterRecord> {

    private static final Logger LOGGER = LoggerFactory.getLogger(UserInfoService.class);

    private final SettingRepository settingRepository;
    private final SystemInfoService<?> systemInfoService;
    private final CountryCodeService<C> countryCodeService;

    /**
     * In-memory copies of repository values: filled by `init`, except `callingPrefix`, which is
     * read lazily by its getter.
     */
    private String username;
    private String password;
    private CountryCodeRecord selectedCountryCodeRecord;
    private String callingPrefix;
    private String lastCountryUpdateDate;

    public UserInfoService(final SettingRepository settingRepository,
                           final SystemInfoService<?> systemInfoService,
                           final CountryCodeService<C> countryCodeService) {
        this.settingRepository = settingRepository;
        this.systemInfoService = systemInfoService;
        this.countryCodeService = countryCodeService;

        // `init` must run here so the getters return stored values straight after construction.
        init();
    }

    private void init() {
        this.username = settingRepository.queryParameter("username");
        this.password = settingRepository.queryParameter("password");

        // Only iParent picks a country at start-up; other app types leave
        // `selectedCountryCodeRecord` null until a setter or `setIStaffCountryCodeAfterLogin`
        // runs.
        if (systemInfoService.getAppType() == App.iParent) {
            final String loginKey = settingRepository.queryParameter("country_code");
            final String loginISO = settingRepository.queryParameter("iso_code");
            // Both keys must be non-empty; for example, a stored `country_code` with an empty
            // `iso_code` falls through to the username check.
            if (!TextUtils.isEmpty(loginKey) && !TextUtils.isEmpty(loginISO)) {
                this.selectedCountryCodeRecord = new CountryCodeRecord(loginKey, loginISO);
            // A stored username without a stored country falls back to HK
            } else if (!TextUtils.isEmpty(username)) {
                this.selectedCountryCodeRecord = CountryCodeRecord.HK;
            // If there is no username login record, just use the ISO info to select the correct country
            } else {
                // Reload the list before searching it. The match goes through the setter, so this
                // branch persists `country_code` and `iso_code`, whereas the two branches above
                // only set the field.
                countryCodeService.load(null);
                final String iso = systemInfoService.getISOCode();
                setSelectedCountryCodeRecord(LanguageUtils.findMatchCountryCodeRecord(countryCodeService.list(),
                        (record) -> TextUtils.equals(iso, record.getISOCode()), CountryCodeRecord.HK));
            }
        }

        // Read for every app type, outside the iParent block.
        this.lastCountryUpdateDate = settingRepository.queryParameter("lastcountryupdatedate");
    }

    public String getUsername() {
        final App appType = systemInfoService.getAppType();
        final String username = this.username;

        // For iParent, the raw username is combined with the selected country by `LanguageUtils`;
        // other app types get the raw value, and `getUsernameWithoutCountryCode` always returns
        // the raw one.
        return (appType == App.iParent) ? LanguageUtils.getMobileWithCountryCode(username, selectedCountryCodeRecord) : username;
    }

    public void setUsername(final String username) {
        this.username = username;

        // Add username to Firebase Crashlytics
        FirebaseCrashlytics.getInstance().setUserId(this.username);

        // Saved after the Crashlytics update, so the field, the crash reports and the repository
        // all carry the same value.
        settingRepository.insertOrUpdateParameter("username", username);
    }

    public String getUsernameWithoutCountryCode() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(final String password) {
        this.password = password;

        settingRepository.insertOrUpdateParameter("password", password);
    }

    public CountryCodeRecord getSelectedCountryCodeRecord() {
        return selectedCountryCodeRecord;
    }

    public void setSelectedCountryCodeRecord(CountryCodeRecord selectedCountryCodeRecord) {
        // A null argument clears only the field: the stored `country_code` and `iso_code` stay, so
        // the next `init` restores the previous country.
        if (selectedCountryCodeRecord != null) {
            LOGGER.debug("set SelectCountryCodeRecord = {}", selectedCountryCodeRecord);
            this.selectedCountryCodeRecord = selectedCountryCodeRecord;
            settingRepository.insertOrUpdateParameter("country_code", selectedCountryCodeRecord.getCountryCode());
            settingRepository.insertOrUpdateParameter("iso_code", selectedCountryCodeRecord.getISOCode());
        } else {
            LOGGER.debug("set SelectCountryCodeRecord = null");
            this.selectedCountryCodeRecord = null;
        }
    }

    /**
     * The check reads the repository, not the fields, so it reflects only what has been persisted;
     * iParent additionally needs both country keys to be non-empty.
     */
    public boolean hasValidUsername() {
        final String username = settingRepository.queryParameter("username");
        if (systemInfoService.getAppType() == App.iParent) {
            final String callingprefix = settingRepository.queryParameter("country_code");
            final String ISOcode = settingRepository.queryParameter("iso_code");
            return !TextUtils.isEmpty(username) && !TextUtils.isEmpty(callingprefix) && !TextUtils.isEmpty(ISOcode);
        }
        return !TextUtils.isEmpty(username);
    }

    public boolean hasValidPassword() {
        final String password = settingRepository.queryParameter("password");
        return !TextUtils.isEmpty(password);
    }

    public String getCallingPrefix() {
        // A null or empty cache triggers a repository read on every call until a non-empty value
        // is found.
        if (TextUtils.isEmpty(callingPrefix)) {
            callingPrefix = settingRepository.queryParameter("callingprefix");
        }
        return callingPrefix;
    }

    public void setCallingPrefix(String callingPrefix) {
        this.callingPrefix = callingPrefix;

        settingRepository.insertOrUpdateParameter("callingprefix", callingPrefix);
    }

    public String getLastCountryUpdateDate() {
        return lastCountryUpdateDate;
    }

    public void setLastCountryUpdateDate(String lastCountryUpdateDate) {
        this.lastCountryUpdateDate = lastCountryUpdateDate;
        this.settingRepository.insertOrUpdateParameter("lastcountryupdatedate", lastCountryUpdateDate);
    }

    /**
     * Save country code records from a server response to the local database.
     *
     * @param countryCodeRecordResponse An instance of {@link CountryCodeRecordResponse}
     */
    public void saveCountryCodeRecordResponse(CountryCodeRecordResponse countryCodeRecordResponse) {
        // A null response skips saving, but the list is still reloaded below.
        if (countryCodeRecordResponse != null) {
            // The server's update time is stored before the records are saved.
            setLastCountryUpdateDate(countryCodeRecordResponse.lastupdatetime);

            countryCodeService.save(countryCodeRecordResponse.getCountryCodeRecords());
        }

        countryCodeService.load(null);
    }

    /**
     * Load the country code records from the local database and store them in {@link #countryCodeService}.
     */
    public void loadCountryCodeRecords() {
        countryCodeService.load(null);
    }

    /**
     * Check the current country code loaded in {@link #countryCodeService} and find a match country code record.
     */
    public void setIParentCountryAfterLogin() {
        // The lambda dereferences `selectedCountryCodeRecord`, so it expects a record to be
        // selected already. A match needs both the code and the ISO to be equal; if nothing
        // matches, the current record is kept, and the result is persisted through the setter.
        setSelectedCountryCodeRecord(LanguageUtils.findMatchCountryCodeRecord(countryCodeService.list(),
                (record) -> TextUtils.equals(selectedCountryCodeRecord.getCountryCode(), record.getCountryCode())
                        && TextUtils.equals(selectedCountryCodeRecord.getISOCode(), record.getISOCode()),
                selectedCountryCodeRecord));
    }

    public void setIStaffCountryCodeAfterLogin() {
        final String iso = systemInfoService.getISOCode();
        LOGGER.info("ISO={}", iso);
        // Matching uses only the device ISO code; with no match, the current record is kept, or HK
        // is used if none is selected.
        setSelectedCountryCodeRecord(LanguageUtils.findMatchCountryCodeRecord(countryCodeService.list(),
                (record) -> TextUtils.equals(iso, record.getISOCode()), Optional.ofNullable(selectedCountryCodeRecord).orElse(CountryCodeRecord.HK)));
    }
}
