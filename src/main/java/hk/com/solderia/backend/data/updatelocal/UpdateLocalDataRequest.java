package hk.com.solderia.backend.data.updatelocal;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.data.istaff.updatelocal.CenterKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the latest-data request: the device, the data types wanted and, per center, the last
 * update time of each type in the same order as type.
 */
public class UpdateLocalDataRequest extends ServerRequest {

    @SerializedName("appid")
    private String appid;

    @SerializedName("build")
    private int build;

    @SerializedName("buildtype")
    private String buildType;

    @SerializedName("deviceidentifier")
    private String deviceIdentifier;

    @SerializedName("devicename")
    private String deviceName;

    @SerializedName("deviceversion")
    private String deviceVersion;

    @SerializedName("devicetoken")
    private String devicetoken;

    @SerializedName("platform")
    private String platform;

    @SerializedName("type")
    private final List<String> type = new ArrayList<>();

    @SerializedName("centerkeys")
    private final List<CenterKey> centerkeys = new ArrayList<>();

    public UpdateLocalDataRequest() {
        super("getlatestdatasetv7");
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBuild(int build) {
        this.build = build;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * The live list; callers add the update type names to it.
     */
    public List<String> getType() {
        return type;
    }

    /**
     * The live list; callers add one entry per center.
     */
    public List<CenterKey> getCenterkeys() {
        return centerkeys;
    }
}
