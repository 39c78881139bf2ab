/*
 * Mutable holder pairing an outbox message key with a list of photo file names. Neither field has
 * a SerializedName, so any Gson mapping uses the Java field names under the configured naming
 * policy.
 */
package hk.com.solderia.backend.message.communication.response;

import java.util.List;

public class UpdateOutboxMessageResponse {

    private int outboxMessageKey;

    private List<String> photoFileNameArray;

    public int getOutboxMessageKey() {
        return outboxMessageKey;
    }

    public void setOutboxMessageKey(int outboxMessageKey) {
        this.outboxMessageKey = outboxMessageKey;
    }

    public List<String> getPhotoFileNameArray() {
        return photoFileNameArray;
    }

    public void setPhotoFileNameArray(List<String> photoFileNameArray) {
        this.photoFileNameArray = photoFileNameArray;
    }

}
