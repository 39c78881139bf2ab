/*
 * Holds one post as delivered in a response. Gson fills the fields, using the JSON names given by
 * @SerializedName where present and the field name otherwise, and the object can also be passed
 * between Android components as a Parcelable. Parcel values are read back by position, so
 * writeToParcel, the Parcel constructor and readFromParcel must list the fields in the same order,
 * and a new field has to be added to all three in step. Dates travel as epoch milliseconds, with
 * -1 standing for null. Editability exists both as a stored flag and as an overload that decides
 * from the poster and a privilege setting.
 */
package hk.com.solderia.backend.photos.communication.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.istaff.PrivilegeSetting;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Post implements Parcelable {
    @SerializedName("centerdb")
    private String centerDB;
    @SerializedName("centerkey")
    private String centerKey;
    @SerializedName("classphotokey")
    private int classPhotoKey;
    private String title;
    private String tag;
    private String like;
    private String favourite;
    private String takenby;
    private boolean hotnews;
    private Date hn_expiry_date;
    @SerializedName("createdatetime")
    private Date createDateTime;
    @SerializedName("filearray")
    private List<PostAttachment> fileArray;
    private boolean isEditable;

    public Post() {
    }

    /**
     * Used by CREATOR; reads fields in exactly the order writeToParcel writes them.
     */
    protected Post(Parcel in) {
        centerDB = in.readString();
        centerKey = in.readString();
        classPhotoKey = in.readInt();
        title = in.readString();
        tag = in.readString();
        like = in.readString();
        favourite = in.readString();
        takenby = in.readString();
        hotnews = in.readByte() != 0;
        long tmpHn_expiry_date = in.readLong();
        hn_expiry_date = tmpHn_expiry_date == -1 ? null : new Date(tmpHn_expiry_date);
        long tmpCreateDateTime = in.readLong();
        createDateTime = tmpCreateDateTime == -1 ? null : new Date(tmpCreateDateTime);
        // readList adds into an existing list, so a fresh one is created first; PostAttachment's
        // class loader is passed so its elements can be rebuilt.
        fileArray = new ArrayList<>();
        in.readList(fileArray, PostAttachment.class.getClassLoader());
        isEditable = in.readByte() != 0;
    }

    public String getCenterDB() {
        return centerDB;
    }

    public void setCenterDB(String centerDB) {
        this.centerDB = centerDB;
    }

    public String getCenterKey() {
        return centerKey;
    }

    public void setCenterKey(String centerKey) {
        this.centerKey = centerKey;
    }

    public int getClassPhotoKey() {
        return classPhotoKey;
    }

    public void setClassPhotoKey(int classPhotoKey) {
        this.classPhotoKey = classPhotoKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public String getTakenby() {
        return takenby;
    }

    public void setTakenby(String takenby) {
        this.takenby = takenby;
    }

    public boolean isHotnews() {
        return hotnews;
    }

    public void setHotnews(boolean hotnews) {
        this.hotnews = hotnews;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(centerDB);
        dest.writeString(centerKey);
        dest.writeInt(classPhotoKey);
        dest.writeString(title);
        dest.writeString(tag);
        dest.writeString(like);
        dest.writeString(favourite);
        dest.writeString(takenby);
        // Booleans go out as one byte, 1 or 0, and are read back as "nonzero means true".
        dest.writeByte((byte) (hotnews ? 1 : 0));
        // -1 marks a null date
        dest.writeLong(hn_expiry_date != null ? hn_expiry_date.getTime() : -1L);
        dest.writeLong(createDateTime != null ? createDateTime.getTime() : -1L);
        // writeList stores the size followed by each element with a type tag, which the readers
        // reverse with readList.
        dest.writeList(fileArray);
        dest.writeByte((byte) (isEditable ? 1 : 0));
    }

    /**
     * Refills this existing instance in place with the same read order as the constructor; a field
     * change must be mirrored here as well.
     */
    public void readFromParcel(Parcel in) {
        centerDB = in.readString();
        centerKey = in.readString();
        classPhotoKey = in.readInt();
        title = in.readString();
        tag = in.readString();
        like = in.readString();
        favourite = in.readString();
        takenby = in.readString();
        hotnews = in.readByte() != 0;
        long tmpHn_expiry_date = in.readLong();
        hn_expiry_date = tmpHn_expiry_date == -1 ? null : new Date(tmpHn_expiry_date);
        long tmpCreateDateTime = in.readLong();
        createDateTime = tmpCreateDateTime == -1 ? null : new Date(tmpCreateDateTime);
        fileArray = new ArrayList<>();
        in.readList(fileArray, PostAttachment.class.getClassLoader());
        isEditable = in.readByte() != 0;
    }

    public Date getHn_expiry_date() {
        return hn_expiry_date;
    }

    public void setHn_expiry_date(Date hn_expiry_date) {
        this.hn_expiry_date = hn_expiry_date;
    }

    public Date getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(Date createDateTime) {
        this.createDateTime = createDateTime;
    }

    /**
     * Android finds this static field by name to rebuild Post instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    public List<PostAttachment> getFileArray() {
        return fileArray;
    }

    public void setFileArray(List<PostAttachment> fileArray) {
        this.fileArray = fileArray;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    /**
     * Returns true when takenby matches user, where TextUtils.equals also counts two nulls as a
     * match. Otherwise the privilege setting decides, and a null setting gives false;
     * Boolean.TRUE.equals also covers a null mapped value. Example: takenby "u1" and user "u2",
     * with a setting that allows editing others' posts, gives true; the same case with a null
     * setting gives false.
     */
    public boolean isEditable(String user, PrivilegeSetting privilegeSetting) {
        if (TextUtils.equals(takenby, user)) {
            return true;
        }
        return Boolean.TRUE.equals(Optional.ofNullable(privilegeSetting)
                .map(PrivilegeSetting::isEditothersphotocornerpost)
                .orElse(false));
    }
}
