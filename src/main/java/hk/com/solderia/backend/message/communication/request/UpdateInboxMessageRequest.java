package hk.com.solderia.backend.message.communication.request;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.message.data.MessageRecord;

import java.util.List;

/**
 * Posted as JSON. One class covers a status change on a single message and actions on a
 * comma-joined list of keys.
 */
public class UpdateInboxMessageRequest extends ServerRequest {
    public static final String ACTION_READ = "Read";
    public static final String ACTION_EDIT = "Edit";
    public static final String ACTION_DELETE = "Delete";

    private final String inboxmessagekey;
    private String action;
    private String status;
    @SerializedName("apptype") private String appType;

    public <C extends AbstractCenterRecord> UpdateInboxMessageRequest(
            C center, MessageRecord message, int status
    ) {
        super("updateinboxmessage", center);
        this.inboxmessagekey = message.getInboxmessagekey();
        // Only this constructor sets status; the key-list constructors leave it null.
        this.status = MessageStatus.parameterize(status);
    }

    public <C extends AbstractCenterRecord> UpdateInboxMessageRequest(
            C center, List<String> inboxmessagekeys
    ) {
        // Keys are joined with commas, so ["12","15"] becomes "12,15". A null list gives an empty
        // string.
        this(center, Stream.ofNullable(inboxmessagekeys).collect(Collectors.joining(",")));
    }

    public <C extends AbstractCenterRecord> UpdateInboxMessageRequest(
            C center, String inboxmessagekeys
    ) {
        super("updateinboxmessage", center);
        this.inboxmessagekey = inboxmessagekeys;
    }

    /**
     * Not validated, so any string is sent as given.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public String getInboxmessagekey() {
        return inboxmessagekey;
    }

    public String getStatus() {
        return status;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public static class MessageStatus {
        public static final int FLAGGED = 0, UNFLAGGED = 1, DELETE = 2;
        /**
         * The index order must match FLAGGED=0, UNFLAGGED=1 and DELETE=2; UNFLAGGED sends an empty
         * string.
         */
        private static final String[] PARAMS = { "F", "", "X" };

        public static final String parameterize(int mode) {
            // Any mode outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            return PARAMS[mode];
        }
    }
}
