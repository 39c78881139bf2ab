package hk.com.solderia.backend.message.data.iparent;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.message.data.AbstractMessage;

/**
 * A message of the parent app. Gson reads every AbstractMessage of the parent app as this type.
 */
public class iParentMessage extends AbstractMessage {

    /**
     * "Y" when the message was sent as a broadcast, read through the app's boolean rule.
     */
    @SerializedName("broadcastmessageflag")
    private boolean broadcastMessageFlag;

    public boolean isBroadcastMessageFlag() {
        return broadcastMessageFlag;
    }
}
