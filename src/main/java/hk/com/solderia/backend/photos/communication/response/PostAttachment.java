/*
 * Holds one file of a photo-corner post, filled from JSON through the SerializedName keys, and
 * carries it between Android components as a Parcelable. writeToParcel writes the two ints and
 * then the four strings in a fixed order, and the Parcel constructor reads them back in that same
 * order when CREATOR rebuilds an instance, so both must change together.
 */
package hk.com.solderia.backend.photos.communication.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One file of a photo-corner post (filearray). fileURL and thumbnailURL are paths under the
 * center's classimages folder.
 */
public class PostAttachment implements Parcelable {

    /**
     * Android looks this field up by name when unparcelling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Creator<PostAttachment> CREATOR = new Creator<PostAttachment>() {
        @Override
        public PostAttachment createFromParcel(Parcel in) {
            return new PostAttachment(in);
        }

        @Override
        public PostAttachment[] newArray(int size) {
            // Only allocates the array; the framework fills its slots with instances from
            // createFromParcel.
            return new PostAttachment[size];
        }
    };

    private int width;
    private int height;
    @SerializedName("filename")
    private String fileName;
    @SerializedName("filetype")
    private String fileType;
    @SerializedName("fileurl")
    private String fileURL;
    @SerializedName("thumbnailurl")
    private String thumbnailURL;

    /**
     * Used when an attachment is built from JSON or by hand; the ints stay 0 and the strings null
     * until set.
     */
    public PostAttachment() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PostAttachment(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        fileName = in.readString();
        fileType = in.readString();
        fileURL = in.readString();
        thumbnailURL = in.readString();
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

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getThumbnailURL() {
        return thumbnailURL;
    }

    public void setThumbnailURL(String thumbnailURL) {
        this.thumbnailURL = thumbnailURL;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel format: width, height, then file name, file type, file URL
        // and thumbnail URL. Swapping two writeString calls would not fail, it would silently swap
        // those strings on the reading side.
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(fileName);
        dest.writeString(fileType);
        dest.writeString(fileURL);
        dest.writeString(thumbnailURL);
    }
}
