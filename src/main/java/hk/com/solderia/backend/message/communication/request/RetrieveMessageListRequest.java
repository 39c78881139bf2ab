package hk.com.solderia.backend.message.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.communication.request.AppType;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.message.data.MessageContactType;

public class RetrieveMessageListRequest extends ServerGetRequest {
    public <C extends AbstractCenterRecord> RetrieveMessageListRequest(
            C record, String projectUser, String messageContactKey, AppType appType,
            MessageContactType type
    ) {
        super("retrievemessagelist2", record, projectUser);
        put("messagecontact", messageContactKey);
        // appType and type are sent through toString(), so null arguments throw here.
        put("apptype", appType.toString());
        put("messagecontacttype", type.toString());
    }

    public void setShowSystemMessage(boolean showSystemMessage) {
        // The value is sent as "Y" or "N", not true or false. This class adds the
        // showsystemmessage parameter only when this method is called.
        put("showsystemmessage", showSystemMessage ? "Y" : "N");
    }
}
