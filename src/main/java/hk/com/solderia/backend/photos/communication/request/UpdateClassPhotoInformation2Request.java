/*
 * The request body for updating a class photo's information. The constructor sets the action name
 * and the centre and records who made the update. Callers then fill the tag, title, hot-news flag,
 * expiry date and photo key through setters. Two setters convert their input, a boolean and a
 * Date, into the text the body carries. Any field that is never set stays null.
 */
package hk.com.solderia.backend.photos.communication.request;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateUtils;

import java.util.Date;

public class UpdateClassPhotoInformation2Request extends ServerRequest {
    private String tag;
    private String title;
    @SerializedName("hotnews")
    private String hotNews;
    @SerializedName("hn_expiry_date")
    private String hnExpiryDate;
    @SerializedName("classphotokey")
    private String classPhotoKey;

    public <C extends AbstractCenterRecord> UpdateClassPhotoInformation2Request(
            final C center,
            final String updatedBy
    ) {
        super("updateclassphotoinformation2", center);
        setUpdatedBy(updatedBy);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHotNews() {
        return hotNews;
    }

    public void setHotNews(boolean isHotNews) {
        // true is stored as "Yes" and false as "No"; the getter returns that text, not a boolean.
        this.hotNews = isHotNews ? "Yes" : "No";
    }

    public String getHnExpiryDate() {
        return hnExpiryDate;
    }

    public void setHnExpiryDate(final Date hotNewsExpiryDate) {
        // A date that DateUtils judges invalid becomes an empty string. Any other date is stored
        // as DateFormatter text, so the field never holds a Date.
        this.hnExpiryDate = DateUtils.isInvalid(hotNewsExpiryDate)
                ? ""
                : DateFormatter.format(hotNewsExpiryDate);
    }

    public String getClassPhotoKey() {
        return classPhotoKey;
    }

    public void setClassPhotoKey(final String classPhotoKey) {
        this.classPhotoKey = classPhotoKey;
    }
}
