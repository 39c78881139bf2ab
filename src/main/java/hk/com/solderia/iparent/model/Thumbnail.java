/*
 * Carries the display data of one photo thumbnail: a photo key, center avatar and photo
 * identifiers, center name, date, pixel size, title and tag. All of these are fixed at
 * construction. The like count and the liked and favorite flags can change afterwards. setIsLike
 * keeps the count in step with the liked flag, while setIsFavorite only stores its flag.
 */
package hk.com.solderia.iparent.model;

public class Thumbnail {

    private final int mPhotoKey;
    private final String mCenterAvatarIdentifier;
    private final String mCenterName;
    private final String mDate;
    private final String mPhotoIdentifier;
    private final int mThumbnailWidth;
    private final int mThumbnailHeight;
    private final String mTitle;
    private final String mTag;
    /**
     * Not final because setIsLike changes it, always together with mIsLiked.
     */
    private int mLikeCount;
    private boolean mIsLiked;
    private boolean mIsFavorite;

    public Thumbnail(final int photoKey,
                     final String centerAvatarIdentifier,
                     final String centerName,
                     final String date,
                     final String photoIdentifier,
                     final int thumbnailWidth,
                     final int thumbnailHeight, final String title, final String tag,
                     final int likeCount, final boolean isLiked, final boolean isFavorite) {
        mPhotoKey = photoKey;
        mCenterAvatarIdentifier = centerAvatarIdentifier;
        mCenterName = centerName;
        mDate = date;
        mPhotoIdentifier = photoIdentifier;
        mThumbnailWidth = thumbnailWidth;
        mThumbnailHeight = thumbnailHeight;
        mTitle = title;
        mTag = tag;
        mLikeCount = likeCount;
        mIsLiked = isLiked;
        mIsFavorite = isFavorite;
    }

    public int getPhotoKey() {
        return mPhotoKey;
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

    public String getPhotoIdentifier() {
        return mPhotoIdentifier;
    }

    public int getThumbnailWidth() {
        return mThumbnailWidth;
    }

    public int getThumbnailHeight() {
        return mThumbnailHeight;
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
     * Changes the count by one only when the flag actually flips. With count 5 and not liked,
     * setIsLike(true) gives 6 and liked. A second setIsLike(true) returns early and leaves 6, and
     * setIsLike(false) brings it back to 5.
     */
    public void setIsLike(final boolean isLike) {
        if (mIsLiked == isLike) {
            return;
        }

        // Reads the old flag before the assignment below; assigning first would reverse the
        // direction of the count change.
        if (mIsLiked) {
            --mLikeCount;
        } else {
            ++mLikeCount;
        }

        mIsLiked = isLike;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setIsFavorite(final boolean isFavorite) {
        mIsFavorite = isFavorite;
    }
}
