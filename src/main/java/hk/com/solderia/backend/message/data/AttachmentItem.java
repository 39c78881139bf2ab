/*
 * Parcelable description of one message attachment, holding a content Uri, a file-type tag, a
 * rotation angle, an int size array, an item key and upload state. The is* predicates test the
 * type tag against the FILE_TYPE constants. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order. videoSessionId and progress are not written, so a copy
 * restored from a Parcel has them back at -1 and 0.
 */
package hk.com.solderia.backend.message.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class AttachmentItem implements Parcelable {

    /**
     * Tag values for fileType; the is* checks call equals on the constant, so a null fileType
     * makes each of them return false.
     */
    public static final String FILE_TYPE_IMAGE = "image";
    public static final String FILE_TYPE_AUDIO = "audio";
    public static final String FILE_TYPE_VIDEO = "video";
    public static final String FILE_TYPE_PDF = "pdf";

    private Uri uri;

    private String fileType;

    private int[] size;

    private int angle;

    private boolean isUpdated = false;

    /**
     * -1 is also what every Parcel-restored copy holds, because this field is not written to the
     * Parcel.
     */
    private long videoSessionId = -1;

    private int progress = 0;

    private int itemKey;

    public AttachmentItem(Uri uri) {
        this.uri = uri;
    }

    /**
     * Reads in exactly the order writeToParcel writes: uri, fileType, size, angle, the isUpdated
     * flag as an int, then itemKey. Reordering one side without the other shifts every later
     * value.
     */
    protected AttachmentItem(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        fileType = in.readString();
        size = in.createIntArray();
        angle = in.readInt();
        // Any non-zero int reads as true, which matches the 1 or 0 that writeToParcel emits.
        isUpdated = in.readInt() != 0;
        itemKey = in.readInt();
    }

    public static final Creator<AttachmentItem> CREATOR = new Creator<AttachmentItem>() {
        @Override
        public AttachmentItem createFromParcel(Parcel in) {
            return new AttachmentItem(in);
        }

        @Override
        public AttachmentItem[] newArray(int size) {
            return new AttachmentItem[size];
        }
    };

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public int[] getSize() {
        return size;
    }

    public void setSize(int[] size) {
        this.size = size;
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    public long getVideoSessionId() {
        return videoSessionId;
    }

    public void setVideoSessionId(long videoSessionId) {
        this.videoSessionId = videoSessionId;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * True only strictly between the bounds: 0 and 100 both give false, while 50 gives true.
     */
    public boolean isProgress(){
        return this.progress > 0 && this.progress < 100;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getItemKey() {
        return itemKey;
    }

    /**
     * Based on uri being null, not on itemKey, so an item that has a key but no uri still reports
     * itself as new.
     */
    public boolean isNewItem(){
        return Objects.isNull(this.uri);
    }

    public boolean isPDF(){
        return FILE_TYPE_PDF.equals(this.fileType);
    }

    public boolean isImage(){
        return FILE_TYPE_IMAGE.equals(this.fileType);
    }

    public boolean isVideo(){
        return FILE_TYPE_VIDEO.equals(this.fileType);
    }

    public boolean isAudio(){
        return FILE_TYPE_AUDIO.equals(this.fileType);
    }

    public void setItemKey(int itemKey) {
        this.itemKey = itemKey;
    }

    public AttachmentItem(Uri uri, int angle) {
        this(uri);
        this.angle = angle;
    }

    /**
     * Compares only the parcelled fields, so items differing in videoSessionId or progress are
     * equal; deepEquals compares the size arrays element by element rather than by reference.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) return false;
        AttachmentItem that = (AttachmentItem) obj;
        return isUpdated == that.isUpdated && itemKey == that.itemKey && angle == that.angle && Objects.equals(uri, that.uri) && Objects.equals(fileType, that.fileType) && Objects.deepEquals(size, that.size);
    }

    /**
     * Arrays.hashCode makes the size contribution depend on the array contents, in line with the
     * deepEquals test in equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uri, fileType, Arrays.hashCode(size), isUpdated, itemKey, angle);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "PhotoParam[uri=%s, fileType='%s', size=%s, angle=%d, isUpdated=%s, itemKey=%d]",
                uri, fileType, Arrays.toString(size), angle, isUpdated, itemKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes defines the Parcel layout that the protected constructor reads
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(fileType);
        dest.writeIntArray(size);
        dest.writeInt(angle);
        dest.writeInt(isUpdated ? 1 :0);
        dest.writeInt(itemKey);
    }
}
