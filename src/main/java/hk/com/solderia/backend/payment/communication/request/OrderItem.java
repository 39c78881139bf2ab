package hk.com.solderia.backend.payment.communication.request;

import com.google.gson.annotations.SerializedName;

/**
 * One outstanding record picked for payment: its record type and that record's key.
 */
public class OrderItem {
    @SerializedName("type")
    private String type;
    @SerializedName("typekey")
    private String typeKey;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
    }
}
