package hk.com.solderia.backend.policy.communication.response;

import java.util.Objects;

/**
 * One section of a center's policy: the tab (category) it is listed under, its heading and its
 * text. Field names are the JSON keys.
 */
public class PolicyRecord {

    private String category;

    private String heading;

    private String content;

    public String getCategory() {
        return category;
    }

    public String getHeading() {
        return heading;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PolicyRecord that = (PolicyRecord) o;
        return Objects.equals(category, that.category) && Objects.equals(heading, that.heading) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, heading, content);
    }
}
