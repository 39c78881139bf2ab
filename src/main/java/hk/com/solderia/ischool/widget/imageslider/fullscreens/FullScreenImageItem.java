/*
 * Carries one full-screen viewer entry (media URL, caption, pixel size, file-type tag and
 * thumbnail URL) and passes it between activities as a Parcelable. Each constructor adapts a
 * different backend record into the same six fields and picks the caption by source. The type
 * checks on fileType decide which way the viewer renders the entry. Parceling writes and reads the
 * fields in one fixed order, and equality and hashing cover all six fields.
 */
package hk.com.solderia.ischool.widget.imageslider.fullscreens;

import android.os.Parcel;
import android.os.Parcelable;

import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.SlideRecord;
import hk.com.solderia.backend.message.data.ImageItem;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.backend.photos.data.PostAttachmentDisplay;
import hk.com.solderia.backend.photos.data.PostDisplay;

import java.util.Objects;

public class FullScreenImageItem implements Parcelable {
    private String url;
    private String desc;
    private int width;
    private int height;
    private String fileType;
    private String thumbnail;

    /**
     * Leaves the strings null and the sizes 0. With a null fileType none of the type checks match,
     * so the viewer falls back to its thumbnail path.
     */
    public FullScreenImageItem() {
    }

    public FullScreenImageItem(ImageItem img) {
        setUrl(img.getUrl());
        setDesc(img.getDesc());
        setWidth(img.getWidth());
        setHeight(img.getHeight());
        setFileType(img.getFileType());
        setThumbnail(img.getThumbnail());
    }

    public FullScreenImageItem(MessageContentAttachment mcm) {
        setUrl(mcm.getPhotoUrl());
        // Non-PDF attachments get an empty caption, which makes the viewer hide its title text.
        setDesc(mcm.isPDF()? mcm.getPdfFileName() : "");
        setWidth(mcm.getWidth());
        setHeight(mcm.getHeight());
        setFileType(mcm.getFileType());
        setThumbnail(mcm.getThumbnail());
    }

    public FullScreenImageItem(SlideRecord v) {
        // Both the media URL and the thumbnail URL are built from the record by ServerImageHelper
        // rather than read from a field.
        setUrl(ServerImageHelper.getSlideRecordImageURL(v));
        // A PDF slide is captioned with its file name; any other slide is captioned with its
        // title.
        setDesc(v.isPDF()? v.getFilename() : v.getTitle());
        setWidth(v.getWidth());
        setHeight(v.getHeight());
        setFileType(v.getFileType());
        setThumbnail(ServerImageHelper.getSlideRecordThumbnailURL(v));
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (url, desc, width, height,
     * fileType, thumbnail). Changing one side without the other shifts every later field.
     */
    protected FullScreenImageItem(Parcel in) {
        url = in.readString();
        desc = in.readString();
        width = in.readInt();
        height = in.readInt();
        fileType = in.readString();
        thumbnail = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild items from a parcel, for example the array the viewer
     * activity reads from its intent.
     */
    public static final Creator<FullScreenImageItem> CREATOR = new Creator<FullScreenImageItem>() {
        @Override
        public FullScreenImageItem createFromParcel(Parcel in) {
            return new FullScreenImageItem(in);
        }

        @Override
        public FullScreenImageItem[] newArray(int size) {
            return new FullScreenImageItem[size];
        }
    };

    /**
     * Every attachment of one post gets the post title as its caption. Both URLs come straight
     * from the attachment.
     */
    public FullScreenImageItem(PostDisplay post, PostAttachmentDisplay attachment) {
        setWidth(attachment.getWidth());
        setHeight(attachment.getHeight());
        setDesc(post.getTitle());
        setFileType(attachment.getFileType());
        setThumbnail(attachment.getThumbnailURL());
        setUrl(attachment.getFileURL());
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isPDF() {
        // The match is exact and case-sensitive, so "PDF" does not count as a PDF, and a null
        // fileType gives false. The same holds for isVideo and isImage; because the three tags
        // differ, at most one of them is true.
        return Objects.nonNull(fileType) && "pdf".equals(fileType);
    }

    public boolean isVideo() {
        return Objects.nonNull(fileType) && "video".equals(fileType);
    }

    public boolean isImage() {
        return Objects.nonNull(fileType) && "image".equals(fileType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeString(desc);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeString(fileType);
        parcel.writeString(thumbnail);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FullScreenImageItem that = (FullScreenImageItem) o;
        // Two items built separately from the same data compare equal even though they are
        // different objects.
        return width == that.width && height == that.height && Objects.equals(url, that.url) && Objects.equals(desc, that.desc) && Objects.equals(fileType, that.fileType) && Objects.equals(thumbnail, that.thumbnail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, desc, width, height, fileType, thumbnail);
    }
}
