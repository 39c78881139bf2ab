package hk.com.solderia.backend.message.data;

/**
 * One addressee of an outgoing message: the recipient group (student, staff, staffgroup) and the
 * recipient's key within it.
 */
public class RecipientItem {

    private String group;

    private String recipient;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }
}
