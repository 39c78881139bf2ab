package hk.com.solderia.backend.message.data;

/**
 * A tag shown as a chip under a sent message; the message filter also searches its text.
 */
public class MessageContentTag {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
