/*
 * Builds a display form of one post attachment. The constructor copies size, name and type from a
 * PostAttachment and has ServerImageHelper build the full and thumbnail URLs for the given center
 * record. The type checks compare fileType with lowercase literals, and toImageItem converts the
 * result for image viewing, with a description only for PDFs. The class is Parcelable, and
 * writeToParcel, the Parcel constructor and readFromParcel all share one field order. equals and
 * hashCode both cover all seven fields.
 */
package hk.com.solderia.backend.photos.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Optional;

import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.message.data.ImageItem;
import hk.com.solderia.backend.photos.communication.response.PostAttachment;

import java.util.Objects;

public class PostAttachmentDisplay implements Parcelable {
    private int width;
    private int height;
    private String fileURL;
    private String fileName;
    private String fileType;
    private String thumbnailURL;
    private String photoCornerFileKey;

    /**
     * Any AbstractCenterRecord subtype can supply the server context. photoCornerFileKey is not
     * set here and stays null until setPhotoCornerFileKey is called.
     */
    public <C extends AbstractCenterRecord> PostAttachmentDisplay(C centerRecord, PostAttachment item) {
        setWidth(item.getWidth());
        setHeight(item.getHeight());
        setFileName(item.getFileName());
        setFileType(item.getFileType());
        setFileURL(ServerImageHelper.getDownloadableURL(centerRecord, item));
        setThumbnailURL(ServerImageHelper.getThumbnailURL(centerRecord, item));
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

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getThumbnailURL() {
        return thumbnailURL;
    }

    public void setThumbnailURL(String thumbnailURL) {
        this.thumbnailURL = thumbnailURL;
    }

    public String getPhotoCornerFileKey() {
        return photoCornerFileKey;
    }

    public void setPhotoCornerFileKey(String photoCornerFileKey) {
        this.photoCornerFileKey = photoCornerFileKey;
    }

    /**
     * The match is exact and case-sensitive, so "PDF" gives false; a null fileType also gives
     * false instead of throwing.
     */
    public boolean isPDF() {
        return Optional.ofNullable(fileType)
                .map("pdf"::equals)
                .orElse(false);
    }

    /**
     * Like isPDF, this is an exact match on "video"; null gives false.
     */
    public boolean isVideo() {
        return Optional.ofNullable(fileType)
                .map("video"::equals)
                .orElse(false);
    }

    /**
     * Like isPDF, this is an exact match on "image"; null gives false.
     */
    public boolean isImage() {
        return Optional.ofNullable(fileType)
                .map("image"::equals)
                .orElse(false);
    }

    public ImageItem toImageItem() {
        ImageItem imageItem = new ImageItem();
        imageItem.setUrl(fileURL);
        imageItem.setThumbnail(thumbnailURL);
        // Example: fileType "pdf" with fileName "a.pdf" gives the description "a.pdf", while an
        // "image" attachment gets an empty description.
        imageItem.setDesc(isPDF() ? fileName : "");
        imageItem.setFileType(fileType);
        imageItem.setWidth(width);
        imageItem.setHeight(height);

        return imageItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PostAttachmentDisplay that = (PostAttachmentDisplay) o;
        // All fields count, so two displays with the same URLs but different photoCornerFileKey
        // values are not equal. hashCode hashes the same seven fields, which keeps the two
        // consistent.
        return width == that.width &&
                height == that.height &&
                Objects.equals(fileURL, that.fileURL) &&
                Objects.equals(fileName, that.fileName) &&
                Objects.equals(fileType, that.fileType) &&
                Objects.equals(thumbnailURL, that.thumbnailURL) &&
                Objects.equals(photoCornerFileKey, that.photoCornerFileKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, fileURL, fileName, fileType, thumbnailURL, photoCornerFileKey);
    }

    /**
     * Used by CREATOR; reads in exactly the order writeToParcel writes.
     */
    protected PostAttachmentDisplay(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        fileURL = in.readString();
        fileName = in.readString();
        fileType = in.readString();
        thumbnailURL = in.readString();
        photoCornerFileKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(fileURL);
        dest.writeString(fileName);
        dest.writeString(fileType);
        dest.writeString(thumbnailURL);
        dest.writeString(photoCornerFileKey);
    }

    /**
     * Overwrites this instance in place; it must keep the same order as the constructor and
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        fileURL = in.readString();
        fileName = in.readString();
        fileType = in.readString();
        thumbnailURL = in.readString();
        photoCornerFileKey = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances from a Parcel.
     */
    public static final Creator<PostAttachmentDisplay> CREATOR = new Creator<PostAttachmentDisplay>() {
        @Override
        public PostAttachmentDisplay createFromParcel(Parcel in) {
            return new PostAttachmentDisplay(in);
        }

        @Override
        public PostAttachmentDisplay[] newArray(int size) {
            return new PostAttachmentDisplay[size];
        }
    };
}
