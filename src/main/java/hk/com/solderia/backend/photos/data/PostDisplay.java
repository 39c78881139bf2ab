/*
 * Holds one post prepared for display: the formatted date, center name, like count and flags are
 * worked out by the caller and stored next to the raw Post and its attachments, each wrapped as a
 * PostAttachmentDisplay. Like, favourite and editable state can change after construction, and
 * setIsLike keeps the like count in step with the like flag. Instances pass between Android
 * components as a Parcelable, so writeToParcel, readFromParcel and the Parcel constructor must all
 * write and read the fields in one shared order.
 */
package hk.com.solderia.backend.photos.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.photos.communication.response.Post;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class PostDisplay implements Parcelable {
    private int mPhotoKey;
    private String mCenterName;
    private int mCenterAvatarIdentifier;
    private String mDate;
    private String mTitle;
    private String mTag;
    private int mLikeCount;
    private boolean mIsLiked;
    private boolean mIsFavorite;
    private boolean mIsEditable;

    /**
     * The hot news expiry date may be null; the parcel code stores a null date as -1 and turns -1
     * back into null when reading.
     */
    private boolean mIsHotNews;
    private Date mHotNewsExpiryDate;
    private String mHotNewsDesc;

    private Post post;
    private List<PostAttachmentDisplay> attachments;

    /**
     * Copies each display value as given and builds the attachment list by wrapping every entry of
     * the post's file array together with the given center. post must not be null because its file
     * array is read here. center is used only to wrap attachments and is not kept as a field.
     */
    public <C extends AbstractCenterRecord> PostDisplay(int photoKey,
                      int centerAvatarIdentifier,
                      String centerName,
                      String date,
                      String title,
                      String tag,
                      int likeCount,
                      boolean isLiked,
                      boolean isFavorite,
                      boolean isEditable,
                      boolean isHotNews,
                      Date hotNewsExpiryDate,
                      String hotNewsDesc,
                      C center,
                      Post post) {
        mPhotoKey = photoKey;
        mCenterAvatarIdentifier = centerAvatarIdentifier;
        mCenterName = centerName;
        mDate = date;
        mTitle = title;
        mTag = tag;
        mLikeCount = likeCount;
        mIsLiked = isLiked;
        mIsFavorite = isFavorite;
        mIsEditable = isEditable;
        mIsHotNews = isHotNews;
        mHotNewsExpiryDate = hotNewsExpiryDate;
        mHotNewsDesc = hotNewsDesc;
        setPost(post);
        setAttachments(Stream.ofNullable(post.getFileArray())
                .map(attachment -> new PostAttachmentDisplay(center, attachment))
                .toList());
    }

    public int getPhotoKey() {
        return mPhotoKey;
    }

    public int getCenterAvatarIdentifier() {
        return mCenterAvatarIdentifier;
    }

    public String getCenterName() {
        return mCenterName;
    }

    public String getDate() {
        return mDate;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTag() {
        return mTag;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public boolean isLiked() {
        return mIsLiked;
    }

    /**
     * Changes the like count only when the like state really flips, so repeated calls with the
     * same value leave the count alone. Example: liked with a count of 5, setIsLike(false) leaves
     * the count at 4; a second setIsLike(false) returns early and the count stays 4.
     */
    public void setIsLike(boolean isLiked) {

        if (mIsLiked == isLiked) {
            return;
        }

        if (mIsLiked) {
            mLikeCount--;
        }
        else {
            mLikeCount++;
        }

        mIsLiked = isLiked;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setIsFavorite(boolean favorite) {
        mIsFavorite = favorite;
    }

    public boolean isEditable() {
        return mIsEditable;
    }

    public void setIsEditable(boolean mIsEditable) {
        this.mIsEditable = mIsEditable;
    }

    public String getHotNewsDesc() {
        return mHotNewsDesc;
    }

    public Date getHotNewsExpiryDate() {
        return mHotNewsExpiryDate;
    }

    public boolean isHotNews() {
        return mIsHotNews;
    }

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public List<PostAttachmentDisplay> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<PostAttachmentDisplay> attachments) {
        this.attachments = attachments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PostDisplay that = (PostDisplay) o;
        // Equality covers every field, including the mutable like, favourite and editable state,
        // so calling the setters changes both the equals result and the hashCode below, which
        // hashes the same set of fields.
        return mPhotoKey == that.mPhotoKey
                && mLikeCount == that.mLikeCount
                && mIsLiked == that.mIsLiked
                && mIsFavorite == that.mIsFavorite
                && mIsEditable == that.mIsEditable
                && mIsHotNews == that.mIsHotNews
                && Objects.equals(mCenterName, that.mCenterName)
                && Objects.equals(mCenterAvatarIdentifier, that.mCenterAvatarIdentifier)
                && Objects.equals(mDate, that.mDate)
                && Objects.equals(mTitle, that.mTitle)
                && Objects.equals(mTag, that.mTag)
                && Objects.equals(mHotNewsExpiryDate, that.mHotNewsExpiryDate)
                && Objects.equals(mHotNewsDesc, that.mHotNewsDesc)
                && Objects.equals(post, that.post)
                && Objects.equals(attachments, that.attachments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mPhotoKey, mCenterName, mCenterAvatarIdentifier, mDate,
                mTitle, mTag, mLikeCount, mIsLiked, mIsFavorite, mIsEditable, mIsHotNews, mHotNewsExpiryDate,
                mHotNewsDesc, post, attachments);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mPhotoKey);
        dest.writeString(this.mCenterName);
        dest.writeInt(this.mCenterAvatarIdentifier);
        dest.writeString(this.mDate);
        dest.writeString(this.mTitle);
        dest.writeString(this.mTag);
        dest.writeInt(this.mLikeCount);
        dest.writeByte(this.mIsLiked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsFavorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsEditable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsHotNews ? (byte) 1 : (byte) 0);
        // A null expiry date is written as -1 so that both readers can restore it as null.
        dest.writeLong(this.mHotNewsExpiryDate != null ? this.mHotNewsExpiryDate.getTime() : -1);
        dest.writeString(this.mHotNewsDesc);
        dest.writeParcelable(this.post, flags);
        // writeList can only write element types that Parcel supports, such as Parcelable, so
        // every attachment must be one of those types.
        dest.writeList(this.attachments);
    }

    /**
     * Refills this instance in exactly the order writeToParcel used. The attachments field is
     * replaced by a new ArrayList before readList appends to it, so any earlier attachments are
     * dropped instead of merged.
     */
    public void readFromParcel(Parcel source) {
        this.mPhotoKey = source.readInt();
        this.mCenterName = source.readString();
        this.mCenterAvatarIdentifier = source.readInt();
        this.mDate = source.readString();
        this.mTitle = source.readString();
        this.mTag = source.readString();
        this.mLikeCount = source.readInt();
        this.mIsLiked = source.readByte() != 0;
        this.mIsFavorite = source.readByte() != 0;
        this.mIsEditable = source.readByte() != 0;
        this.mIsHotNews = source.readByte() != 0;
        long tmpMHotNewsExpiryDate = source.readLong();
        this.mHotNewsExpiryDate = tmpMHotNewsExpiryDate == -1 ? null : new Date(tmpMHotNewsExpiryDate);
        this.mHotNewsDesc = source.readString();
        this.post = source.readParcelable(Post.class.getClassLoader());
        this.attachments = new ArrayList<PostAttachmentDisplay>();
        source.readList(this.attachments, PostAttachmentDisplay.class.getClassLoader());
    }

    /**
     * Uses the same field order as readFromParcel; CREATOR calls this to build a new instance from
     * a parcel.
     */
    protected PostDisplay(Parcel in) {
        this.mPhotoKey = in.readInt();
        this.mCenterName = in.readString();
        this.mCenterAvatarIdentifier = in.readInt();
        this.mDate = in.readString();
        this.mTitle = in.readString();
        this.mTag = in.readString();
        this.mLikeCount = in.readInt();
        this.mIsLiked = in.readByte() != 0;
        this.mIsFavorite = in.readByte() != 0;
        this.mIsEditable = in.readByte() != 0;
        this.mIsHotNews = in.readByte() != 0;
        long tmpMHotNewsExpiryDate = in.readLong();
        this.mHotNewsExpiryDate = tmpMHotNewsExpiryDate == -1 ? null : new Date(tmpMHotNewsExpiryDate);
        this.mHotNewsDesc = in.readString();
        this.post = in.readParcelable(Post.class.getClassLoader());
        this.attachments = new ArrayList<PostAttachmentDisplay>();
        in.readList(this.attachments, PostAttachmentDisplay.class.getClassLoader());
    }

    /**
     * Android's parceling looks up this static CREATOR field to rebuild PostDisplay objects and
     * arrays of them.
     */
    public static final Parcelable.Creator<PostDisplay> CREATOR = new Parcelable.Creator<PostDisplay>() {
        @Override
        public PostDisplay createFromParcel(Parcel source) {
            return new PostDisplay(source);
        }

        @Override
        public PostDisplay[] newArray(int size) {
            return new PostDisplay[size];
        }
    };
}
