/*
 * Carries one student's record on top of the shared ParentStudentRecord, adding parent contact,
 * language, status, per-subject flags and audit fields, and lets Android pass it between
 * components as a Parcel. Packing goes through writeToParcel, and unpacking goes through CREATOR
 * and the Parcel constructor. The constructor must read the superclass part first and then every
 * field here in the exact order it was written, or later values land in the wrong fields. Records
 * compare equal by student key, falling back to hash codes when that comparison cannot be made.
 */
package hk.com.solderia.backend.data.istaff;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.ParentStudentRecord;

import java.util.Date;

public class iStaffParentStudentRecord extends ParentStudentRecord implements Parcelable{

    /**
     * Android uses this factory to rebuild records from a Parcel by delegating to the Parcel
     * constructor, and to allocate typed arrays of the requested size.
     */
    public static final Parcelable.Creator<iStaffParentStudentRecord> CREATOR = new Parcelable.Creator<iStaffParentStudentRecord>() {
        @Override
        public iStaffParentStudentRecord createFromParcel(Parcel source) {
            return new iStaffParentStudentRecord(source);
        }

        @Override
        public iStaffParentStudentRecord[] newArray(int size) {
            return new iStaffParentStudentRecord[size];
        }
    };
    private int centerkey;

    private String othername;

    private String preferredlanguage;

    private String messagelanguage;

    private String parentname;

    private String parentemail;

    private String parentaddress;

    private String remarks;

    private boolean flag;

    private boolean promotion;

    private String status;

    private boolean math_hq;

    private boolean eng_hq;

    private boolean playmath_hq;

    private boolean spark_hq;

    private boolean htalk_hq;

    private String studentsource;

    private String studentmedia;

    private int leadkey;

    private Date lastupdatetime;

    private String lastupdatedby;

    private String lastupdatedservice;

    private Date profilecreatedate;

    private String due;

    /**
     * Gson matches this field to the lowercase JSON key extrafield1 rather than to the field name.
     */
    @SerializedName("extrafield1")
    private String extraField1;

    /**
     * Leaves every field declared here at its Java default (0, false or null) until a setter
     * assigns it.
     */
    public iStaffParentStudentRecord() {
        super();
    }

    /**
     * Reads in the same sequence writeToParcel writes: superclass data first, then these fields
     * one by one. Adding or reordering a field means changing both methods together.
     */
    protected iStaffParentStudentRecord(Parcel in) {
        super(in);
        this.centerkey = in.readInt();
        this.othername = in.readString();
        this.preferredlanguage = in.readString();
        this.messagelanguage = in.readString();
        this.parentname = in.readString();
        this.parentemail = in.readString();
        this.parentaddress = in.readString();
        this.remarks = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        this.flag = in.readByte() != 0;
        this.promotion = in.readByte() != 0;
        this.status = in.readString();
        this.math_hq = in.readByte() != 0;
        this.eng_hq = in.readByte() != 0;
        this.playmath_hq = in.readByte() != 0;
        this.spark_hq = in.readByte() != 0;
        this.htalk_hq = in.readByte() != 0;
        this.studentsource = in.readString();
        this.studentmedia = in.readString();
        this.leadkey = in.readInt();
        // Dates travel as Serializable, so a null date written by writeToParcel comes back as null
        // instead of failing.
        this.lastupdatetime = (Date) in.readSerializable();
        this.lastupdatedby = in.readString();
        this.lastupdatedservice = in.readString();
        this.profilecreatedate = (Date) in.readSerializable();
        this.due = in.readString();
        this.extraField1 = in.readString();
    }

    /**
     * Two records are equal when they are the same instance or when their student keys are equal.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check returns true before any cast or key lookup is attempted.
        if (this == o) {
            return true;
        }
		// The cast fails with ClassCastException for other types. A null o, or a null student key
		// on o, raises NullPointerException. Both cases land in the catch.
		try{
			return ((iStaffParentStudentRecord) o).getStudentkey().equals(getStudentkey());
		}catch (Exception e){
			// In this fallback, null is never equal. Any other object counts as equal only when
			// its hashCode matches this one's, for example a record whose student key is null.
			return o != null && o.hashCode() == hashCode();
		}
    }

    public int getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(int centerkey) {
        this.centerkey = centerkey;
    }

    public String getOthername() {
        return othername;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public String getPreferredlanguage() {
        return preferredlanguage;
    }

    public void setPreferredlanguage(String preferredlanguage) {
        this.preferredlanguage = preferredlanguage;
    }

    public String getMessagelanguage() {
        return messagelanguage;
    }

    public void setMessagelanguage(String messagelanguage) {
        this.messagelanguage = messagelanguage;
    }

    public String getParentname() {
        return parentname;
    }

    public void setParentname(String parentname) {
        this.parentname = parentname;
    }

    public String getParentemail() {
        return parentemail;
    }

    public void setParentemail(String parentemail) {
        this.parentemail = parentemail;
    }

    public String getParentaddress() {
        return parentaddress;
    }

    public void setParentaddress(String parentaddress) {
        this.parentaddress = parentaddress;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isPromotion() {
        return promotion;
    }

    public void setPromotion(boolean promotion) {
        this.promotion = promotion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isMath_hq() {
        return math_hq;
    }

    public void setMath_hq(boolean math_hq) {
        this.math_hq = math_hq;
    }

    public boolean isEng_hq() {
        return eng_hq;
    }

    public void setEng_hq(boolean eng_hq) {
        this.eng_hq = eng_hq;
    }

    public boolean isPlaymath_hq() {
        return playmath_hq;
    }

    public void setPlaymath_hq(boolean playmath_hq) {
        this.playmath_hq = playmath_hq;
    }

    public boolean isSpark_hq() {
        return spark_hq;
    }

    public void setSpark_hq(boolean spark_hq) {
        this.spark_hq = spark_hq;
    }

    public boolean isHtalk_hq() {
        return htalk_hq;
    }

    public void setHtalk_hq(boolean htalk_hq) {
        this.htalk_hq = htalk_hq;
    }

    public String getStudentsource() {
        return studentsource;
    }

    public void setStudentsource(String studentsource) {
        this.studentsource = studentsource;
    }

    public String getStudentmedia() {
        return studentmedia;
    }

    public void setStudentmedia(String studentmedia) {
        this.studentmedia = studentmedia;
    }

    public int getLeadkey() {
        return leadkey;
    }

    public void setLeadkey(int leadkey) {
        this.leadkey = leadkey;
    }

    public Date getLastupdatetime() {
        return lastupdatetime;
    }

    public void setLastupdatetime(Date lastupdatetime) {
        this.lastupdatetime = lastupdatetime;
    }

    public String getLastupdatedby() {
        return lastupdatedby;
    }

    public void setLastupdatedby(String lastupdatedby) {
        this.lastupdatedby = lastupdatedby;
    }

    public String getLastupdatedservice() {
        return lastupdatedservice;
    }

    public void setLastupdatedservice(String lastupdatedservice) {
        this.lastupdatedservice = lastupdatedservice;
    }

    public Date getProfilecreatedate() {
        return profilecreatedate;
    }

    public void setProfilecreatedate(Date profilecreatedate) {
        this.profilecreatedate = profilecreatedate;
    }

    public String getDue() {
        return due;
    }

    public void setDue(String due) {
        this.due = due;
    }

    public String getExtraField1() {
        return extraField1;
    }

    public void setExtraField1(String extraField1) {
        this.extraField1 = extraField1;
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the superclass part first, then each field in the order the Parcel constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.centerkey);
        dest.writeString(this.othername);
        dest.writeString(this.preferredlanguage);
        dest.writeString(this.messagelanguage);
        dest.writeString(this.parentname);
        dest.writeString(this.parentemail);
        dest.writeString(this.parentaddress);
        dest.writeString(this.remarks);
        // Encodes true as 1 and false as 0, which matches the != 0 test on read.
        dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promotion ? (byte) 1 : (byte) 0);
        dest.writeString(this.status);
        dest.writeByte(this.math_hq ? (byte) 1 : (byte) 0);
        dest.writeByte(this.eng_hq ? (byte) 1 : (byte) 0);
        dest.writeByte(this.playmath_hq ? (byte) 1 : (byte) 0);
        dest.writeByte(this.spark_hq ? (byte) 1 : (byte) 0);
        dest.writeByte(this.htalk_hq ? (byte) 1 : (byte) 0);
        dest.writeString(this.studentsource);
        dest.writeString(this.studentmedia);
        dest.writeInt(this.leadkey);
        dest.writeSerializable(this.lastupdatetime);
        dest.writeString(this.lastupdatedby);
        dest.writeString(this.lastupdatedservice);
        dest.writeSerializable(this.profilecreatedate);
        dest.writeString(this.due);
        dest.writeString(this.extraField1);
    }
}
