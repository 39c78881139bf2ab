package hk.com.solderia.backend.message.communication.request;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.communication.request.AppType;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.CenterKey;

import java.util.List;

public class RetrieveMessageContactListRequest extends ServerRequest {
    public static final String LAST_UPDATE_TIME_KEY = "messagecontact";

    @SerializedName("centerkeys") private List<CenterKey> centerKeys;
    @SerializedName("apptype") private AppType appType;
    /**
     * Sent as false unless setShowSystemMessage(true) is called. appType and centerKeys stay null
     * until they are set.
     */
    @SerializedName("showsystemmessage") private boolean isShowSystemMessage;

    public <C extends AbstractCenterRecord> RetrieveMessageContactListRequest(String username, List<C> centers) {
        // username and centers are set after super rather than passed to it.
        super("retrievemessagecontactlist4");
        setUsername(username);
        setCenters(centers);
    }

    public void setAppType(AppType appType) {
        this.appType = appType;
    }

    public void setCenterKeys(List<CenterKey> centerKeys) {
        this.centerKeys = centerKeys;
    }

    public void setShowSystemMessage(boolean showSystemMessage) {
        isShowSystemMessage = showSystemMessage;
    }
}
