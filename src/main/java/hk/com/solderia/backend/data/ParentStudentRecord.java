/*
 * Holds one student as a mutable bean and lets it cross Android component boundaries as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the same field order and
 * encodings, because the parcel carries no field names. Identity rests on the student key alone,
 * so records that differ in name or photo still compare equal. The gender and photo helpers
 * compare against exact server strings.
 */
package hk.com.solderia.backend.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Date;
import java.util.Objects;

/**
 * A student of the logged-in parent, as returned by retrieveparentstudent and stored in the
 * parentstudent table. Field names lower-cased are the JSON keys and the column names.
 */
public class ParentStudentRecord implements Parcelable {

    /**
     * Android uses this to rebuild records from a Parcel and to size typed arrays; the framework
     * looks it up by the name CREATOR, so it must stay public static with that name.
     */
    public static final Parcelable.Creator<ParentStudentRecord> CREATOR = new Parcelable.Creator<ParentStudentRecord>() {
        @Override
        public ParentStudentRecord createFromParcel(Parcel source) {
            return new ParentStudentRecord(source);
        }

        @Override
        public ParentStudentRecord[] newArray(int size) {
            return new ParentStudentRecord[size];
        }
    };

    /**
     * The only field that equals and hashCode use.
     */
    private String studentkey;

    private String studentid;

    private String firstname;

    private String lastname;

    private String gender;

    /**
     * Read by isShowImage as a flag rather than as a picture location.
     */
    private String image;

    private int age;

    private Date dateofbirth;

    private String grade;

    private String school;

    private String autorenew;

    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean sendMessage;

    private String avatar;

    private String tierTitle;

    private String tierImage;

    /**
     * Leaves every field at its default: the strings and the date null, age 0 and sendMessage
     * false.
     */
    public ParentStudentRecord() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A null date travels as -1.
     */
    protected ParentStudentRecord(Parcel in) {
        this.studentkey = in.readString();
        this.studentid = in.readString();
        this.firstname = in.readString();
        this.lastname = in.readString();
        this.gender = in.readString();
        this.image = in.readString();
        this.age = in.readInt();
        // This readLong must stay right after the age readInt to line up with the writeLong in
        // writeToParcel; any shift misreads every later field.
        long dateofbirth = in.readLong();
        this.dateofbirth = dateofbirth == -1 ? null : new Date(dateofbirth);
        this.grade = in.readString();
        this.school = in.readString();
        this.autorenew = in.readString();
        // Any non-zero byte reads as true, and writeToParcel writes only 0 or 1.
        this.sendMessage = in.readByte() != 0;
        this.avatar = in.readString();
        this.tierTitle = in.readString();
        this.tierImage = in.readString();
    }

    public String getStudentkey() {
        return studentkey;
    }

    public void setStudentkey(String studentkey) {
        this.studentkey = studentkey;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Date getDateofbirth() {
        return dateofbirth;
    }

    public void setDateofbirth(Date dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getAutorenew() {
        return autorenew;
    }

    public void setAutorenew(String autorenew) {
        this.autorenew = autorenew;
    }

    public boolean isSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(boolean sendMessage) {
        this.sendMessage = sendMessage;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTierTitle() {
        return tierTitle;
    }

    public void setTierTitle(String tierTitle) {
        this.tierTitle = tierTitle;
    }

    public String getTierImage() {
        return tierImage;
    }

    public void setTierImage(String tierImage) {
        this.tierImage = tierImage;
    }

    /**
     * Exact, case-sensitive match, so "male" or null is neither male nor female.
     */
    public boolean isMale() {
        return TextUtils.equals(gender, "Male");
    }

    /**
     * Same exact, case-sensitive match as isMale, against "Female".
     */
    public boolean isFemale() {
        return TextUtils.equals(gender, "Female");
    }

    /**
     * The image field carries the server's flag for showing the student's photo; like the other
     * server flags only "Yes" or "Y" mean true.
     */
    public boolean isShowImage() {
        // Example: "Y" gives true, while "yes", "N" or null give false.
        return TextUtils.equals(image, "Yes") || TextUtils.equals(image, "Y");
    }

    /**
     * Two records are the same student when their student keys are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParentStudentRecord)) return false;
        // The instanceof check lets a subclass compare equal to this class when the keys match;
        // two records that both have a null key are equal.
        return Objects.equals(studentkey, ((ParentStudentRecord) o).studentkey);
    }

    @Override
    public int hashCode() {
        // Built from the same key as equals, so records behave consistently in hash sets and maps;
        // a null key hashes to 0.
        return Objects.hashCode(studentkey);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.studentkey);
        dest.writeString(this.studentid);
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
        dest.writeString(this.gender);
        dest.writeString(this.image);
        dest.writeInt(this.age);
        // getTime gives milliseconds since the epoch, which the Parcel constructor turns back into
        // a Date.
        dest.writeLong(this.dateofbirth == null ? -1 : this.dateofbirth.getTime());
        dest.writeString(this.grade);
        dest.writeString(this.school);
        dest.writeString(this.autorenew);
        dest.writeByte(this.sendMessage ? (byte) 1 : (byte) 0);
        dest.writeString(this.avatar);
        dest.writeString(this.tierTitle);
        dest.writeString(this.tierImage);
    }
}
