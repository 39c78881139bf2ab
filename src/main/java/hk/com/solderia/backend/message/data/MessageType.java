/*
 * Lists the message categories and converts between them and strings in three ways. The Gson names
 * give the JSON form, toString gives a display label, and getMessageType parses incoming names.
 * For every constant, toString returns the same text as its SerializedName.
 */
package hk.com.solderia.backend.message.data;

import com.google.gson.annotations.SerializedName;

public enum MessageType {

    @SerializedName("All") All,
    @SerializedName("Important") Important,
    @SerializedName("Promotional") Promotional,
    @SerializedName("General") General,

    @SerializedName("Attendance") Attendance,
    @SerializedName("Teacher Note") Teacher_Note,
    @SerializedName("eInvoice/eReceipt") eInvoiceReceipt,
    @SerializedName("Request") Request;

    /**
     * Matches names exactly and case-sensitively, and returns null for any unknown name.
     * "eInvoice" and "eReceipt" both give eInvoiceReceipt. There is no case for "All" or for the
     * combined "eInvoice/eReceipt" label, so toString output for those two constants does not
     * parse back. A null name throws NullPointerException, because the switch is on a String.
     */
    public static MessageType getMessageType(final String name) {
        switch (name) {
            case "Important":
                return Important;

            case "Promotional":
                return Promotional;

            case "General":
                return General;

            case "eInvoice":
            case "eReceipt":
                return eInvoiceReceipt;

            case "Attendance":
                return Attendance;

            case "Teacher Note":
                return Teacher_Note;

            case "Request":
                return Request;

            default:
                return null;
        }
    }

    @Override
    public String toString() {
        // Each of the eight constants has its own case, so every constant gets the label matching
        // its SerializedName.
        switch (this) {
            case All:
                return "All";

            case Important:
                return "Important";

            case Promotional:
                return "Promotional";

            case General:
                return "General";

            case Attendance:
                return "Attendance";

            case Teacher_Note:
                return "Teacher Note";

            case eInvoiceReceipt:
                return "eInvoice/eReceipt";

            case Request:
                return "Request";

            default:
                return super.toString();
        }
    }
}
