/*
 * Holds the Gson-read login reply and turns it into decisions. The global settings and user
 * authentication arrive as lists, and every check reads only their first element, after guards
 * that treat a null or empty list as absent. The authentication checks come in pairs:
 * isPasswordNearingExpiry builds on isPassed, and isPasswordExpired builds on isFailure. The
 * center, country code, language pack and color scheme parts are only passed through to callers.
 */
package hk.com.solderia.backend.authentication.communication.data.login;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.updatelocal.CenterResponse;
import hk.com.solderia.backend.date.DateUtils;

import java.util.Date;
import java.util.List;

public class LoginResponse {

    @SerializedName("globalsettings")
    private List<GlobalSettingResponse> globalsettings;
    @SerializedName("userauthentication")
    private List<UserAuthResponse> userauthentication;
    @SerializedName("centerrecord")
    private CenterResponse<AbstractCenterRecord> centerrecord;
    @SerializedName("countrycoderecord")
    private CountryCodeRecordResponse countryCodeRecordResponse;
    @SerializedName("languagepackrecord")
    private LanguagePackRecordResponse languagePackRecordResponse;
    @SerializedName("appcolorscheme")
    private ColorScheme appColorScheme;
    @SerializedName("passwordexpirydate")
    private Date passwordExpiryDate;

    public List<GlobalSettingResponse> getGlobalsettings() {
        return globalsettings;
    }

    public List<UserAuthResponse> getUserauthentication() {
        return userauthentication;
    }

    public CenterResponse<AbstractCenterRecord> getCenterrecord() {
        return centerrecord;
    }

    public CountryCodeRecordResponse getCountryCodeRecordResponse() {
        return countryCodeRecordResponse;
    }

    public LanguagePackRecordResponse getLanguagePackRecordResponse() {
        return languagePackRecordResponse;
    }

    public ColorScheme getAppColorScheme() {
        return appColorScheme;
    }

    public void setAppColorScheme(ColorScheme appColorScheme) {
        this.appColorScheme = appColorScheme;
    }

    public Date getPasswordExpiryDate() {
        return passwordExpiryDate;
    }

    public void setPasswordExpiryDate(Date passwordExpiryDate) {
        this.passwordExpiryDate = passwordExpiryDate;
    }

    /**
     * A null list and an empty list both count as missing, which guards the get(0) calls below.
     */
    private boolean isGlobalSettingExisting() {
        return globalsettings != null && !globalsettings.isEmpty();
    }

    private boolean isUserAuthenticationExisting() {
        return userauthentication != null && !userauthentication.isEmpty();
    }

    /**
     * Only the first settings entry counts. Example: with appVersion 10 and latestappversion 12
     * this returns true, and with no settings it returns false.
     */
    public boolean isNeedUpdate(int appVersion) {
        return isGlobalSettingExisting() && globalsettings.get(0).isNeedUpdate(appVersion);
    }

    public boolean isResetPassword() {
        return isUserAuthenticationExisting() && userauthentication.get(0).isResetPassword();
    }

    public boolean isPassed() {
        return isUserAuthenticationExisting() && userauthentication.get(0).isPassed();
    }

    public boolean isFailure() {
        return isUserAuthenticationExisting() && userauthentication.get(0).isFailure();
    }

    /**
     * True when login passed and DateUtils does not judge the expiry date invalid. The date is not
     * compared with the current time here, so any valid date counts as a warning.
     */
    public boolean isPasswordNearingExpiry() {
        return isPassed() && !DateUtils.isInvalid(passwordExpiryDate);
    }

    /**
     * Needs a failure plus a return message exactly equal to "Password Expired", compared case by
     * case.
     */
    public boolean isPasswordExpired() {
        return isFailure() && userauthentication.get(0).isPasswordExpired();
    }

    public static class GlobalSettingResponse {
        private String startupserver;
        private int latestappversion;
        private String latestappurl;
        private int maxpdfsize;
        private String broadcastmessagemode;
        private String broadcastmessageenglish;

        public String getStartupserver() {
            return startupserver;
        }

        public void setStartupserver(String startupserver) {
            this.startupserver = startupserver;
        }

        public int getLatestappversion() {
            return latestappversion;
        }

        public void setLatestappversion(int latestappversion) {
            this.latestappversion = latestappversion;
        }

        public String getLatestappurl() {
            return latestappurl;
        }

        public void setLatestappurl(String latestappurl) {
            this.latestappurl = latestappurl;
        }

        /**
         * The test is strictly less than, so equal versions need no update. When the key is
         * missing, latestappversion is 0, so no version of zero or above is flagged.
         */
        public boolean isNeedUpdate(int appVersion) {
            return appVersion < latestappversion;
        }

        public int getMaxpdfsize() {
            return maxpdfsize;
        }

        public void setMaxpdfsize(int maxpdfsize) {
            this.maxpdfsize = maxpdfsize;
        }

        public String getBroadcastmessagemode() {
            return broadcastmessagemode;
        }

        public void setBroadcastmessagemode(String broadcastmessagemode) {
            this.broadcastmessagemode = broadcastmessagemode;
        }

        public String getBroadcastmessageenglish() {
            return broadcastmessageenglish;
        }

        public void setBroadcastmessageenglish(String broadcastmessageenglish) {
            this.broadcastmessageenglish = broadcastmessageenglish;
        }
    }

    /**
     * Every outcome check except isPasswordExpired requires an empty entitykey. With a non-empty
     * key, isPassed, isResetPassword and isFailure all return false.
     */
    public static class UserAuthResponse {
        private String entitykey;
        private String result;
        private String returnmessage;

        public String getEntitykey() {
            return entitykey;
        }

        public void setEntitykey(String entitykey) {
            this.entitykey = entitykey;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getReturnmessage() {
            return returnmessage;
        }

        public void setReturnmessage(String returnmessage) {
            this.returnmessage = returnmessage;
        }

        public boolean isResetPassword() {
            // TextUtils.isEmpty is true for both null and "". TextUtils.equals handles a null
            // result and returns false.
            return TextUtils.isEmpty(entitykey) && TextUtils.equals(result, "resetpassword");
        }

        public boolean isPassed() {
            return TextUtils.isEmpty(entitykey) && TextUtils.equals(result, "passed");
        }

        public boolean isFailure() {
            // Failure covers every result other than "passed" and "resetpassword", including a
            // null result, as long as entitykey is empty.
            return TextUtils.isEmpty(entitykey) && !isPassed() && !isResetPassword();
        }

        public boolean isPasswordExpired() {
            // Reads only the message and ignores entitykey, which is why LoginResponse combines it
            // with isFailure.
            return TextUtils.equals(returnmessage, "Password Expired");
        }
    }

}
