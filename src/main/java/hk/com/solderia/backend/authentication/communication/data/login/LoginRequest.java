package hk.com.solderia.backend.authentication.communication.data.login;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;

/**
 * Body of the login action. It is sent without the checksum fields, since the user is not
 * signed in yet.
 */
public class LoginRequest extends ServerRequest {

    @SerializedName("appid")
    private String appid;

    @SerializedName("appname")
    private String appName;

    @SerializedName("appversion")
    private String appVersion;

    @SerializedName("buildtype")
    private String buildType;

    @SerializedName("language")
    private String language;

    @SerializedName("password")
    private String password;

    /**
     * Empty when the language was changed or no update date is stored yet.
     */
    @SerializedName("lastupdatetime")
    private String lastupdatetime;

    public LoginRequest() {
        super("userauthenticationandauthorizationv3");
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLastupdatetime(String lastupdatetime) {
        this.lastupdatetime = lastupdatetime;
    }
}
