/*
 * Holds one media item's URL, caption, pixel size, file type and thumbnail, and passes between
 * screens as a Parcelable. writeToParcel writes the six fields in a fixed order that the Parcel
 * constructor reads back, and CREATOR rebuilds items and arrays from a Parcel. equals, hashCode
 * and toString cover all six fields, so two items with the same values count as equal.
 */
package hk.com.solderia.backend.message.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A photo, video or PDF shown in the image cards and the full-screen viewer. Glide loads it by its
 * URL, or through the PDF loader when fileType is "pdf".
 */
public class ImageItem implements Parcelable {

    /**
     * Android reads this public static CREATOR field by name when unparcelling; renaming or
     * removing it stops ImageItem from being read from a Parcel.
     */
    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new ImageItem[size];
        }
    };

    private String url;

    private String desc;

    /**
     * Width and height are 0 until set, so an unknown size reads the same as zero.
     */
    private int width;

    private int height;

    private String fileType;

    private String thumbnail;

    public ImageItem() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ImageItem(Parcel in) {
        url = in.readString();
        desc = in.readString();
        width = in.readInt();
        height = in.readInt();
        fileType = in.readString();
        thumbnail = in.readString();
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

    /**
     * Exact, case-sensitive match; a null fileType is neither.
     */
    public boolean isPDF() {
        return Objects.nonNull(fileType) && "pdf".equals(fileType);
    }

    public boolean isVideo() {
        // Same exact, case-sensitive match as isPDF, against "video".
        return Objects.nonNull(fileType) && "video".equals(fileType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position, or every field after it is read wrongly.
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
        ImageItem that = (ImageItem) o;
        // All six fields take part, as in hashCode; the ints compare by value and the strings
        // null-safely through Objects.equals.
        return width == that.width && height == that.height && Objects.equals(url, that.url) && Objects.equals(desc, that.desc) && Objects.equals(fileType, that.fileType) && Objects.equals(thumbnail, that.thumbnail);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal items hash alike; changing a field after
        // putting an item in a HashSet or HashMap changes its hash.
        return Objects.hash(url, desc, width, height, fileType, thumbnail);
    }

    @Override
    public String toString() {
        return "ImageItem{" +
                "url='" + url + '\'' +
                ", desc='" + desc + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", fileType='" + fileType + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                '}';
    }
}
