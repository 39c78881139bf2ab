/*
 * Holds display data for one photo, built by three constructors for different sources: a key,
 * title and hot-news form; a form with a Uri; and a full server form that chains to the Uri form
 * with a null Uri. Only the two hot-news fields carry Gson names, and the m-prefixed fields have
 * none. Every constructor sets the final mCenterAvatarIdentifier. Fields that a constructor leaves
 * unset keep Java defaults: null, 0 or false.
 */
package hk.com.solderia.backend.photos.data;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Photo {
    private final String mCenterAvatarIdentifier;
    private String mCenterName;
    private String mDate;
    private int mPhotoKey;
    private String mPhotoIdentifier;
    private int mPhotoWidth;
    private int mPhotoHeight;
    private Uri mUri = null;
    private String mTitle;
    private String mTag;
    @SerializedName("hn_expiry_date")
    private Date hotNewsExpiryDate;
    @SerializedName("hotnews")
    private boolean hotNews;

    /**
     * Leaves center name, date, photo identifier, size, Uri and tag unset.
     */
    public Photo(String centerAvatarIdentifier,
                 int photoKey,
                 String title,
                 Date hotNewsExpiryDate,
                 boolean hotNews) {
        mCenterAvatarIdentifier = centerAvatarIdentifier;
        mPhotoKey = photoKey;
        mTitle = title;
        this.hotNewsExpiryDate = hotNewsExpiryDate;
        this.hotNews = hotNews;
    }

    /**
     * Key stays 0, title and tag stay null, and hotNews stays false.
     */
    public Photo(String centerAvatarIdentifier, String centerName, Uri uri) {
        mCenterAvatarIdentifier = centerAvatarIdentifier;
        mCenterName = centerName;
        mUri = uri;
    }

    public Photo(String centerAvatarIdentifier,
                 String centerName,
                 String date,
                 int photoKey,
                 String photoIdentifier,
                 int photoW,
                 int photoH,
                 String title,
                 String tag) {
        // Chaining sets the final avatar identifier and the center name before the remaining
        // fields are assigned. Passing null leaves mUri unset.
        this(centerAvatarIdentifier, centerName, null);
        mPhotoKey = photoKey;
        mDate = date;
        mPhotoIdentifier = photoIdentifier;
        mPhotoWidth = photoW;
        mPhotoHeight = photoH;
        mTitle = title;
        mTag = tag;
    }

    public String getCenterAvatarIdentifier() {
        return mCenterAvatarIdentifier;
    }

    public String getCenterName() {
        return mCenterName;
    }

    public String getDate() {
        return mDate;
    }

    public int getPhotoKey() { return mPhotoKey; }

    public String getPhotoIdentifier() {
        return mPhotoIdentifier;
    }

    public int getPhotoWidth() {
        return mPhotoWidth;
    }

    public void setPhotoWidth(int mPhotoWidth) {
        this.mPhotoWidth = mPhotoWidth;
    }

    public int getPhotoHeight() {
        return mPhotoHeight;
    }

    public void setPhotoHeight(int mPhotoHeight) {
        this.mPhotoHeight = mPhotoHeight;
    }

    public Uri getUri() {
        return mUri;
    }

    public void setUri(Uri mUri) {
        this.mUri = mUri;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public Date getHotNewsExpiryDate() {
        return hotNewsExpiryDate;
    }

    public void setHotNewsExpiryDate(Date hotNewsExpiryDate) {
        this.hotNewsExpiryDate = hotNewsExpiryDate;
    }

    public boolean isHotNews() {
        return hotNews;
    }

    public void setHotNews(boolean hotNews) {
        this.hotNews = hotNews;
    }
}
