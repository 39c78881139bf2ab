/*
 * Describes one tier: its key, title and image, a requirement text, and a list of benefit strings.
 */
package hk.com.solderia.iparent.pointandrewards.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TierRecordDesc {
    /**
     * As in TierRecord, each field is bound to an explicit lowercase JSON name.
     */
    @SerializedName("tierkey")
    private int          tierKey;
    @SerializedName("title")
    private String       title;
    @SerializedName("image")
    private String       image;
    @SerializedName("requirement")
    private String       requirement;
    /**
     * Parsed from a JSON array of strings. getBenefit returns this same list, so changes to it
     * alter this object.
     */
    @SerializedName("benefit")
    private List<String> benefit;

    public int getTierKey() {
        return tierKey;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getRequirement() {
        return requirement;
    }

    public List<String> getBenefit() {
        return benefit;
    }

    @Override
    public String toString() {
        return "TierRecordDesc{" +
                "tierKey=" + tierKey +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", requirement='" + requirement + '\'' +
                ", benefit=" + benefit +
                '}';
    }
}
