/*
 * Carries one slide's server fields, mapped by Gson with explicit names for the URL and file-type
 * fields and for the enum values. It also holds a center record that the app sets and that
 * serialization skips. Equality covers every serialized field, so two slides built from identical
 * data compare equal whether or not a center has been attached.
 */
package hk.com.solderia.backend.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

/**
 * A slide of the home screen's image slider (sliderecords in the notification response): a class
 * photo or a message attachment, shown with its center.
 */
public class SlideRecord {

    /**
     * Gson maps the lowercase JSON values "class" and "message" to these constants through
     * SerializedName; any other value leaves the type null.
     */
    public enum Type {
        @SerializedName("class")
        Class,

        @SerializedName("message")
        Message
    }

    /**
     * Held as an int, while ProductRecord and SubjectRecord keep center keys as strings, so
     * matching them needs a conversion.
     */
    private int centerkey;

    private Type type;

    private String filename;

    private String title;

    private Date postdate;

    /**
     * Mapped from the JSON key of the same name, since no SerializedName overrides it.
     */
    private Date hn_expiry_date;

    @SerializedName("fileurl")
    private String fileURL;

    @SerializedName("thumbnailurl")
    private String thumbnailURL;

    @SerializedName("filetype")
    private String fileType;

    /**
     * Width and height default to 0 when the server omits them.
     */
    private int width;

    private int height;

    /**
     * Defaults to false when absent from the JSON.
     */
    private boolean editable;

    public int getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(int centerkey) {
        this.centerkey = centerkey;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getPostdate() {
        return postdate;
    }

    public void setPostdate(Date postdate) {
        this.postdate = postdate;
    }

    public Date getHn_expiry_date() {
        return hn_expiry_date;
    }

    public void setHn_expiry_date(Date hn_expiry_date) {
        this.hn_expiry_date = hn_expiry_date;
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

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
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

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Set locally from the center key; transient, so Gson neither reads nor writes it.
     */
    private transient AbstractCenterRecord centerRecord;

    public AbstractCenterRecord getCenterRecord() {
        return centerRecord;
    }

    public void setCenterRecord(AbstractCenterRecord centerRecord) {
        this.centerRecord = centerRecord;
    }

    /**
     * Same case-sensitive file type as the message attachments use.
     */
    public boolean isPDF() {
        // Calling equals on the literal keeps a null file type from throwing; "PDF" in capitals
        // returns false.
        return "pdf".equals(fileType);
    }

    /**
     * The server fields decide equality; the resolved center does not take part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SlideRecord that = (SlideRecord) o;
        // Compares every serialized field; keep this list and hashCode in step when fields are
        // added.
        return centerkey == that.centerkey && width == that.width && height == that.height && editable == that.editable && type == that.type && Objects.equals(filename, that.filename) && Objects.equals(title, that.title) && Objects.equals(postdate, that.postdate) && Objects.equals(hn_expiry_date, that.hn_expiry_date) && Objects.equals(fileURL, that.fileURL) && Objects.equals(thumbnailURL, that.thumbnailURL) && Objects.equals(fileType, that.fileType);
    }

    @Override
    public int hashCode() {
        // Hashes the same field set that equals compares, so equal slides hash alike.
        return Objects.hash(centerkey, type, filename, title, postdate, hn_expiry_date, fileURL, thumbnailURL, fileType, width, height, editable);
    }
}
