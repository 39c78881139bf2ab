package hk.com.solderia.backend.message.communication.request;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.communication.request.AppType;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.CenterKey;

import java.util.List;

public class RetrieveNewMessageContactRequest extends ServerRequest {
    @SerializedName("centerkeys") private List<CenterKey> centerKeys;
    @SerializedName("apptype") private AppType appType;

    public <C extends AbstractCenterRecord> RetrieveNewMessageContactRequest(List<C> centers) {
        // centers go to the base constructor, while centerKeys is a separate optional list that
        // stays null unless set.
        super("retrievenewmessagecontact", centers);
    }

    public void setAppType(AppType appType) {
        this.appType = appType;
    }

    public void setCenterKeys(List<CenterKey> centerKeys) {
        this.centerKeys = centerKeys;
    }
}
