/*
 * Gson model pairing a center key with its last-update time under lowercase JSON keys; it has
 * setters but no getters.
 */
package hk.com.solderia.backend.data;

import com.google.gson.annotations.SerializedName;

public class CenterKey {

    @SerializedName("centerkey")
    private int centerKey;
    @SerializedName("lastupdatetime")
    private String lastUpdateTime;

    public void setCenterKey(int centerKey) {
        this.centerKey = centerKey;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

}
