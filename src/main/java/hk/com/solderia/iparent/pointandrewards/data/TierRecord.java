/*
 * The student's tier as read from the reply. It holds a key, title, image and accumulated
 * spending, plus a list of TierRecordDesc entries under tierrecords.
 */
package hk.com.solderia.iparent.pointandrewards.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TierRecord {
    /**
     * Each field has an explicit lowercase JSON name, so renaming a Java field does not change
     * which key is read.
     */
    @SerializedName("tierkey")
    private int                 tierKey;
    @SerializedName("title")
    private String              title;
    @SerializedName("totalspending")
    private double              totalSpending;
    @SerializedName("image")
    private String              image;
    /**
     * Null when the reply has no such key. The getter returns the parsed list itself, not a copy.
     */
    @SerializedName("tierrecords")
    private List<TierRecordDesc> tierRecords;

    public int getTierKey() {
        return tierKey;
    }

    public String getTitle() {
        return title;
    }

    public double getTotalSpending() {
        return totalSpending;
    }

    public String getImage() {
        return image;
    }

    public List<TierRecordDesc> getTierRecords() {
        return tierRecords;
    }

    @Override
    public String toString() {
        return "TierRecord{" +
                "tierKey=" + tierKey +
                ", title='" + title + '\'' +
                ", totalSpending=" + totalSpending +
                ", image='" + image + '\'' +
                ", tierRecords=" + tierRecords +
                '}';
    }
}
