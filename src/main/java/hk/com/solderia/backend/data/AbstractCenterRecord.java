/*
 * Holds one center's settings as flat fields, mostly raw strings, each with a getter and setter,
 * plus a few helpers that turn stored text into typed values. Fields with Gson's SerializedName
 * take their values from the named JSON key; the rest use the field name itself. Concrete records
 * are subclasses, and DEFAULT_CENTER is an anonymous one whose reported key is fixed at 0.
 * getLeaveMode and getDefaultAttendance interpret their source strings on every call and cache
 * nothing, so a setter call shows up on the next read. Equality and hashing cover every instance
 * field except maxUploadFileSize.
 */
package hk.com.solderia.backend.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Abstract but with no abstract methods, so the only effect is that it cannot be created directly;
 * every instance, DEFAULT_CENTER included, is some subclass, and that subclass's identity matters
 * to equals.
 */
public abstract class AbstractCenterRecord {

    /**
     * Shared fallback record: an anonymous subclass whose getCenterkey returns 0 no matter what
     * setCenterkey stored, because the override ignores the field. All other fields start at Java
     * defaults (null, false, 0, 0.0). It is one static object, so a setter called on it changes it
     * for every user.
     */
    public static final AbstractCenterRecord DEFAULT_CENTER = new AbstractCenterRecord() {
        // equals and hashCode read the centerkey field rather than this getter, so for this
        // instance they see whatever was set while getCenterkey still reports 0. Since equals also
        // requires the same runtime class, DEFAULT_CENTER equals only itself, even against a
        // concrete record with key 0 and all-default fields.
        @Override
        public int getCenterkey() {
            return 0;
        }
    };

    private int centerkey;
    private int entitykey;
    private String centername;
    private String centershortname_english;
    private String centershortname_chinese;
    /**
     * Class start, end and interval are kept as raw text; nothing in this class parses or checks
     * their format.
     */
    private String classstarttime;
    private String classendtime;
    private String classtimeinterval;
    private String centeraddress;
    private String centeraddress_chinese;
    private String centercontact;
    private String centerfax;
    private String centeremail;
    private String centerwebsite;
    private String centerothers;
    private String launchimage_landscape;
    private String launchimage_portrait_5;
    private String launchimage_portrait_4;
    private String shopfrontimage;
    private String mapimage;
    private String chequepayable;
    private String centerdb;
    /**
     * Opening-hours text is stored as five rows, each split into a left and right cell, with a
     * separate Chinese copy of every cell. Rows four and five are declared after the Chinese
     * copies of rows one to three, but equals and hashCode treat all twenty cells alike.
     */
    private String centerhour_line1left;
    private String centerhour_line1right;
    private String centerhour_line2left;
    private String centerhour_line2right;
    private String centerhour_line3left;
    private String centerhour_line3right;
    private String centerhour_line1left_chinese;
    private String centerhour_line1right_chinese;
    private String centerhour_line2left_chinese;
    private String centerhour_line2right_chinese;
    private String centerhour_line3left_chinese;
    private String centerhour_line3right_chinese;
    private String centerhour_line4left;
    private String centerhour_line4right;
    private String centerhour_line4left_chinese;
    private String centerhour_line4right_chinese;
    private String centerhour_line5left;
    private String centerhour_line5right;
    private String centerhour_line5left_chinese;
    private String centerhour_line5right_chinese;
    private String smsaccount;
    private String smspassword;
    /**
     * Fee amounts, the late-fee switch and the grace period stay as strings; no numeric or boolean
     * conversion happens here, so latefee_enable holds exactly the text that was supplied.
     */
    private String enrollmentfee;
    private String latefee_enable;
    private String latefee;
    private String latefeegraceperiod;
    private String valid;
    /**
     * These three attendance fields are public, so code can change them without the setters;
     * equals, hashCode, isDefaultUnknownAttendance and getDefaultAttendance read the fields
     * directly and see such writes.
     */
    public String defaultattendancestatus;
    public boolean enableattendanceextend;
    public boolean enableistafftakingattendance;
    /**
     * A boxed Integer, unlike the int keys, so it can be null when no value was supplied; equals
     * and hashCode handle null through Objects.equals and Objects.hash.
     */
    private Integer noofdayafteroriginalclassformakeup;
    /**
     * Raw leave-mode text; getLeaveMode maps it to a LeaveMode value.
     */
    private String iparentleavemode;
    /**
     * Under Gson each annotated field from here down is filled from the key in its SerializedName
     * rather than its Java name, for example key iparentshowmessages sets showMessages. An absent
     * key leaves the field at false or 0.0, so a flag reads as off and a coordinate as 0.0.
     */
    @SerializedName("iparentshowclassschedule")
    private boolean showClassSchedule;
    @SerializedName("iparentshowmessages")
    private boolean showMessages;
    @SerializedName("iparentshowphotocorner")
    private boolean showPhotoCorner;
    @SerializedName("iparentshowenrollmentrecords")
    private boolean showEnrollmentRecords;
    @SerializedName("iparentshowsalesrecords")
    private boolean showSalesRecords;
    @SerializedName("enablevideomessage")
    private boolean enableVideoMessage;
    @SerializedName("enablevoicemessage")
    private boolean enableVoiceMessage;
    @SerializedName("secondaryinstructor")
    private boolean isSupportSecondaryInstructor;
    @SerializedName("maplat")
    private double latitude;
    @SerializedName("maplong")
    private double longitude;
    @SerializedName("enablemembershiptier")
    private boolean isEnableMembershipTier;
    /**
     * Left out of both equals and hashCode, so two records that differ only here compare equal and
     * share a hash; this class attaches no unit or bound to the value.
     */
    @SerializedName("maxuploadfilesize")
    private double maxUploadFileSize;

    public int getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(int centerkey) {
        this.centerkey = centerkey;
    }

    public int getEntitykey() {
        return entitykey;
    }

    public void setEntitykey(int entitykey) {
        this.entitykey = entitykey;
    }

    public String getCentername() {
        return centername;
    }

    public void setCentername(String centername) {
        this.centername = centername;
    }

    public String getCentershortname_english() {
        return centershortname_english;
    }

    public void setCentershortname_english(String centershortname_english) {
        this.centershortname_english = centershortname_english;
    }

    public String getCentershortname_chinese() {
        return centershortname_chinese;
    }

    public void setCentershortname_chinese(String centershortname_chinese) {
        this.centershortname_chinese = centershortname_chinese;
    }

    public String getClassstarttime() {
        return classstarttime;
    }

    public void setClassstarttime(String classstarttime) {
        this.classstarttime = classstarttime;
    }

    public String getClassendtime() {
        return classendtime;
    }

    public void setClassendtime(String classendtime) {
        this.classendtime = classendtime;
    }

    public String getClasstimeinterval() {
        return classtimeinterval;
    }

    public void setClasstimeinterval(String classtimeinterval) {
        this.classtimeinterval = classtimeinterval;
    }

    public String getCenteraddress() {
        return centeraddress;
    }

    public void setCenteraddress(String centeraddress) {
        this.centeraddress = centeraddress;
    }

    public String getCenteraddress_chinese() {
        return centeraddress_chinese;
    }

    public void setCenteraddress_chinese(String centeraddress_chinese) {
        this.centeraddress_chinese = centeraddress_chinese;
    }

    public String getCentercontact() {
        return centercontact;
    }

    public void setCentercontact(String centercontact) {
        this.centercontact = centercontact;
    }

    public String getCenterfax() {
        return centerfax;
    }

    public void setCenterfax(String centerfax) {
        this.centerfax = centerfax;
    }

    public String getCenteremail() {
        return centeremail;
    }

    public void setCenteremail(String centeremail) {
        this.centeremail = centeremail;
    }

    public String getCenterwebsite() {
        return centerwebsite;
    }

    public void setCenterwebsite(String centerwebsite) {
        this.centerwebsite = centerwebsite;
    }

    public String getCenterothers() {
        return centerothers;
    }

    public void setCenterothers(String centerothers) {
        this.centerothers = centerothers;
    }

    public String getLaunchimage_landscape() {
        return launchimage_landscape;
    }

    public void setLaunchimage_landscape(String launchimage_landscape) {
        this.launchimage_landscape = launchimage_landscape;
    }

    public String getLaunchimage_portrait_5() {
        return launchimage_portrait_5;
    }

    public void setLaunchimage_portrait_5(String launchimage_portrait_5) {
        this.launchimage_portrait_5 = launchimage_portrait_5;
    }

    public String getLaunchimage_portrait_4() {
        return launchimage_portrait_4;
    }

    public void setLaunchimage_portrait_4(String launchimage_portrait_4) {
        this.launchimage_portrait_4 = launchimage_portrait_4;
    }

    public String getShopfrontimage() {
        return shopfrontimage;
    }

    public void setShopfrontimage(String shopfrontimage) {
        this.shopfrontimage = shopfrontimage;
    }

    public String getMapimage() {
        return mapimage;
    }

    public void setMapimage(String mapimage) {
        this.mapimage = mapimage;
    }

    public String getChequepayable() {
        return chequepayable;
    }

    public void setChequepayable(String chequepayable) {
        this.chequepayable = chequepayable;
    }

    public String getCenterdb() {
        return centerdb;
    }

    public void setCenterdb(String centerdb) {
        this.centerdb = centerdb;
    }

    public String getCenterhour_line1left() {
        return centerhour_line1left;
    }

    public void setCenterhour_line1left(String centerhour_line1left) {
        this.centerhour_line1left = centerhour_line1left;
    }

    public String getCenterhour_line1right() {
        return centerhour_line1right;
    }

    public void setCenterhour_line1right(String centerhour_line1right) {
        this.centerhour_line1right = centerhour_line1right;
    }

    public String getCenterhour_line2left() {
        return centerhour_line2left;
    }

    public void setCenterhour_line2left(String centerhour_line2left) {
        this.centerhour_line2left = centerhour_line2left;
    }

    public String getCenterhour_line2right() {
        return centerhour_line2right;
    }

    public void setCenterhour_line2right(String centerhour_line2right) {
        this.centerhour_line2right = centerhour_line2right;
    }

    public String getCenterhour_line3left() {
        return centerhour_line3left;
    }

    public void setCenterhour_line3left(String centerhour_line3left) {
        this.centerhour_line3left = centerhour_line3left;
    }

    public String getCenterhour_line3right() {
        return centerhour_line3right;
    }

    public void setCenterhour_line3right(String centerhour_line3right) {
        this.centerhour_line3right = centerhour_line3right;
    }

    public String getCenterhour_line1left_chinese() {
        return centerhour_line1left_chinese;
    }

    public void setCenterhour_line1left_chinese(String centerhour_line1left_chinese) {
        this.centerhour_line1left_chinese = centerhour_line1left_chinese;
    }

    public String getCenterhour_line1right_chinese() {
        return centerhour_line1right_chinese;
    }

    public void setCenterhour_line1right_chinese(String centerhour_line1right_chinese) {
        this.centerhour_line1right_chinese = centerhour_line1right_chinese;
    }

    public String getCenterhour_line2left_chinese() {
        return centerhour_line2left_chinese;
    }

    public void setCenterhour_line2left_chinese(String centerhour_line2left_chinese) {
        this.centerhour_line2left_chinese = centerhour_line2left_chinese;
    }

    public String getCenterhour_line2right_chinese() {
        return centerhour_line2right_chinese;
    }

    public void setCenterhour_line2right_chinese(String centerhour_line2right_chinese) {
        this.centerhour_line2right_chinese = centerhour_line2right_chinese;
    }

    public String getCenterhour_line3left_chinese() {
        return centerhour_line3left_chinese;
    }

    public void setCenterhour_line3left_chinese(String centerhour_line3left_chinese) {
        this.centerhour_line3left_chinese = centerhour_line3left_chinese;
    }

    public String getCenterhour_line3right_chinese() {
        return centerhour_line3right_chinese;
    }

    public void setCenterhour_line3right_chinese(String centerhour_line3right_chinese) {
        this.centerhour_line3right_chinese = centerhour_line3right_chinese;
    }

    public String getCenterhour_line4left() {
        return centerhour_line4left;
    }

    public void setCenterhour_line4left(String centerhour_line4left) {
        this.centerhour_line4left = centerhour_line4left;
    }

    public String getCenterhour_line4right() {
        return centerhour_line4right;
    }

    public void setCenterhour_line4right(String centerhour_line4right) {
        this.centerhour_line4right = centerhour_line4right;
    }

    public String getCenterhour_line4left_chinese() {
        return centerhour_line4left_chinese;
    }

    public void setCenterhour_line4left_chinese(String centerhour_line4left_chinese) {
        this.centerhour_line4left_chinese = centerhour_line4left_chinese;
    }

    public String getCenterhour_line4right_chinese() {
        return centerhour_line4right_chinese;
    }

    public void setCenterhour_line4right_chinese(String centerhour_line4right_chinese) {
        this.centerhour_line4right_chinese = centerhour_line4right_chinese;
    }

    public String getCenterhour_line5left() {
        return centerhour_line5left;
    }

    public void setCenterhour_line5left(String centerhour_line5left) {
        this.centerhour_line5left = centerhour_line5left;
    }

    public String getCenterhour_line5right() {
        return centerhour_line5right;
    }

    public void setCenterhour_line5right(String centerhour_line5right) {
        this.centerhour_line5right = centerhour_line5right;
    }

    public String getCenterhour_line5left_chinese() {
        return centerhour_line5left_chinese;
    }

    public void setCenterhour_line5left_chinese(String centerhour_line5left_chinese) {
        this.centerhour_line5left_chinese = centerhour_line5left_chinese;
    }

    public String getCenterhour_line5right_chinese() {
        return centerhour_line5right_chinese;
    }

    public void setCenterhour_line5right_chinese(String centerhour_line5right_chinese) {
        this.centerhour_line5right_chinese = centerhour_line5right_chinese;
    }

    public String getSmsaccount() {
        return smsaccount;
    }

    public void setSmsaccount(String smsaccount) {
        this.smsaccount = smsaccount;
    }

    public String getSmspassword() {
        return smspassword;
    }

    public void setSmspassword(String smspassword) {
        this.smspassword = smspassword;
    }

    public String getEnrollmentfee() {
        return enrollmentfee;
    }

    public void setEnrollmentfee(String enrollmentfee) {
        this.enrollmentfee = enrollmentfee;
    }

    public String getLatefee_enable() {
        return latefee_enable;
    }

    public void setLatefee_enable(String latefee_enable) {
        this.latefee_enable = latefee_enable;
    }

    public String getLatefee() {
        return latefee;
    }

    public void setLatefee(String latefee) {
        this.latefee = latefee;
    }

    public String getLatefeegraceperiod() {
        return latefeegraceperiod;
    }

    public void setLatefeegraceperiod(String latefeegraceperiod) {
        this.latefeegraceperiod = latefeegraceperiod;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getDefaultattendancestatus() {
        return defaultattendancestatus;
    }

    public void setDefaultattendancestatus(String defaultattendancestatus) {
        this.defaultattendancestatus = defaultattendancestatus;
    }

    public boolean isEnableattendanceextend() {
        return enableattendanceextend;
    }

    public void setEnableattendanceextend(boolean enableattendanceextend) {
        this.enableattendanceextend = enableattendanceextend;
    }

    public boolean isEnableistafftakingattendance() {
        return enableistafftakingattendance;
    }

    public void setEnableistafftakingattendance(boolean enableistafftakingattendance) {
        this.enableistafftakingattendance = enableistafftakingattendance;
    }

    /**
     * May return null; unboxing the result into an int without a null check throws
     * NullPointerException.
     */
    public Integer getNoofdayafteroriginalclassformakeup() {
        return noofdayafteroriginalclassformakeup;
    }

    public void setNoofdayafteroriginalclassformakeup(Integer noofdayafteroriginalclassformakeup) {
        this.noofdayafteroriginalclassformakeup = noofdayafteroriginalclassformakeup;
    }

    /**
     * True when defaultattendancestatus is null or the empty string, since TextUtils.isEmpty
     * treats both alike; a string of only spaces counts as non-empty and gives false. It reads the
     * same field that getDefaultAttendance passes on.
     */
    public boolean isDefaultUnknownAttendance() {
        return TextUtils.isEmpty(defaultattendancestatus);
    }

    public String getIparentleavemode() {
        return iparentleavemode;
    }

    public void setIparentleavemode(String iparentleavemode) {
        this.iparentleavemode = iparentleavemode;
    }

    public boolean isShowClassSchedule() {
        return showClassSchedule;
    }

    public void setShowClassSchedule(boolean showClassSchedule) {
        this.showClassSchedule = showClassSchedule;
    }

    public boolean isShowMessages() {
        return showMessages;
    }

    public void setShowMessages(boolean showMessages) {
        this.showMessages = showMessages;
    }

    public boolean isShowPhotoCorner() {
        return showPhotoCorner;
    }

    public void setShowPhotoCorner(boolean showPhotoCorner) {
        this.showPhotoCorner = showPhotoCorner;
    }

    public boolean isShowEnrollmentRecords() {
        return showEnrollmentRecords;
    }

    public void setShowEnrollmentRecords(boolean showEnrollmentRecords) {
        this.showEnrollmentRecords = showEnrollmentRecords;
    }

    public boolean isShowSalesRecords() {
        return showSalesRecords;
    }

    public void setShowSalesRecords(boolean showSalesRecords) {
        this.showSalesRecords = showSalesRecords;
    }

    public boolean isEnableVideoMessage() {
        return enableVideoMessage;
    }

    public void setEnableVideoMessage(boolean enableVideoMessage) {
        this.enableVideoMessage = enableVideoMessage;
    }

    public boolean isEnableVoiceMessage() {
        return enableVoiceMessage;
    }

    public void setEnableVoiceMessage(boolean enableVoiceMessage) {
        this.enableVoiceMessage = enableVoiceMessage;
    }

    public boolean isSupportSecondaryInstructor() {
        return isSupportSecondaryInstructor;
    }

    /**
     * The field and getter share the name isSupportSecondaryInstructor, which Java allows because
     * fields and methods are separate namespaces; the parameter name differs, so no this qualifier
     * is needed.
     */
    public void setSupportSecondaryInstructor(boolean supportSecondaryInstructor) {
        isSupportSecondaryInstructor = supportSecondaryInstructor;
    }

    /**
     * Returns 0.0 when no maplat value was supplied, which is indistinguishable here from a real
     * coordinate of 0.0.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isEnableMembershipTier() {
        return isEnableMembershipTier;
    }

    public void setEnableMembershipTier(boolean enableMembershipTier) {
        isEnableMembershipTier = enableMembershipTier;
    }

    public double getMaxUploadFileSize() {
        return maxUploadFileSize;
    }

    public void setMaxUploadFileSize(double maxUploadFileSize) {
        this.maxUploadFileSize = maxUploadFileSize;
    }

    /**
     * Uses getClass instead of instanceof, so records of two different subclasses never compare
     * equal, even with identical field values. Example: two records differing only in
     * maxUploadFileSize, 5.0 versus 10.0, are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AbstractCenterRecord that = (AbstractCenterRecord) o;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, matching
        // how Objects.hash hashes boxed Doubles. Strings and the Integer go through
        // Objects.equals, so two nulls match.
        return enableattendanceextend == that.enableattendanceextend && enableistafftakingattendance == that.enableistafftakingattendance && centerkey == that.centerkey && entitykey == that.entitykey && showClassSchedule == that.showClassSchedule && showMessages == that.showMessages && showPhotoCorner == that.showPhotoCorner && showEnrollmentRecords == that.showEnrollmentRecords && showSalesRecords == that.showSalesRecords && enableVideoMessage == that.enableVideoMessage && enableVoiceMessage == that.enableVoiceMessage && isSupportSecondaryInstructor == that.isSupportSecondaryInstructor && Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0 && isEnableMembershipTier == that.isEnableMembershipTier && Objects.equals(defaultattendancestatus, that.defaultattendancestatus) && Objects.equals(centername, that.centername) && Objects.equals(centershortname_english, that.centershortname_english) && Objects.equals(centershortname_chinese, that.centershortname_chinese) && Objects.equals(classstarttime, that.classstarttime) && Objects.equals(classendtime, that.classendtime) && Objects.equals(classtimeinterval, that.classtimeinterval) && Objects.equals(centeraddress, that.centeraddress) && Objects.equals(centeraddress_chinese, that.centeraddress_chinese) && Objects.equals(centercontact, that.centercontact) && Objects.equals(centerfax, that.centerfax) && Objects.equals(centeremail, that.centeremail) && Objects.equals(centerwebsite, that.centerwebsite) && Objects.equals(centerothers, that.centerothers) && Objects.equals(launchimage_landscape, that.launchimage_landscape) && Objects.equals(launchimage_portrait_5, that.launchimage_portrait_5) && Objects.equals(launchimage_portrait_4, that.launchimage_portrait_4) && Objects.equals(shopfrontimage, that.shopfrontimage) && Objects.equals(mapimage, that.mapimage) && Objects.equals(chequepayable, that.chequepayable) && Objects.equals(centerdb, that.centerdb) && Objects.equals(centerhour_line1left, that.centerhour_line1left) && Objects.equals(centerhour_line1right, that.centerhour_line1right) && Objects.equals(centerhour_line2left, that.centerhour_line2left) && Objects.equals(centerhour_line2right, that.centerhour_line2right) && Objects.equals(centerhour_line3left, that.centerhour_line3left) && Objects.equals(centerhour_line3right, that.centerhour_line3right) && Objects.equals(centerhour_line1left_chinese, that.centerhour_line1left_chinese) && Objects.equals(centerhour_line1right_chinese, that.centerhour_line1right_chinese) && Objects.equals(centerhour_line2left_chinese, that.centerhour_line2left_chinese) && Objects.equals(centerhour_line2right_chinese, that.centerhour_line2right_chinese) && Objects.equals(centerhour_line3left_chinese, that.centerhour_line3left_chinese) && Objects.equals(centerhour_line3right_chinese, that.centerhour_line3right_chinese) && Objects.equals(centerhour_line4left, that.centerhour_line4left) && Objects.equals(centerhour_line4right, that.centerhour_line4right) && Objects.equals(centerhour_line4left_chinese, that.centerhour_line4left_chinese) && Objects.equals(centerhour_line4right_chinese, that.centerhour_line4right_chinese) && Objects.equals(centerhour_line5left, that.centerhour_line5left) && Objects.equals(centerhour_line5right, that.centerhour_line5right) && Objects.equals(centerhour_line5left_chinese, that.centerhour_line5left_chinese) && Objects.equals(centerhour_line5right_chinese, that.centerhour_line5right_chinese) && Objects.equals(smsaccount, that.smsaccount) && Objects.equals(smspassword, that.smspassword) && Objects.equals(enrollmentfee, that.enrollmentfee) && Objects.equals(latefee_enable, that.latefee_enable) && Objects.equals(latefee, that.latefee) && Objects.equals(latefeegraceperiod, that.latefeegraceperiod) && Objects.equals(valid, that.valid) && Objects.equals(noofdayafteroriginalclassformakeup, that.noofdayafteroriginalclassformakeup) && Objects.equals(iparentleavemode, that.iparentleavemode);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal records always share a hash. Every
     * setter changes the result, so a record mutated while held as a HashMap key or HashSet
     * element can no longer be found there.
     */
    @Override
    public int hashCode() {
        // Objects.hash builds a varargs array and boxes each primitive on every call.
        return Objects.hash(defaultattendancestatus, enableattendanceextend, enableistafftakingattendance, centerkey, entitykey, centername, centershortname_english, centershortname_chinese, classstarttime, classendtime, classtimeinterval, centeraddress, centeraddress_chinese, centercontact, centerfax, centeremail, centerwebsite, centerothers, launchimage_landscape, launchimage_portrait_5, launchimage_portrait_4, shopfrontimage, mapimage, chequepayable, centerdb, centerhour_line1left, centerhour_line1right, centerhour_line2left, centerhour_line2right, centerhour_line3left, centerhour_line3right, centerhour_line1left_chinese, centerhour_line1right_chinese, centerhour_line2left_chinese, centerhour_line2right_chinese, centerhour_line3left_chinese, centerhour_line3right_chinese, centerhour_line4left, centerhour_line4right, centerhour_line4left_chinese, centerhour_line4right_chinese, centerhour_line5left, centerhour_line5right, centerhour_line5left_chinese, centerhour_line5right_chinese, smsaccount, smspassword, enrollmentfee, latefee_enable, latefee, latefeegraceperiod, valid, noofdayafteroriginalclassformakeup, iparentleavemode, showClassSchedule, showMessages, showPhotoCorner, showEnrollmentRecords, showSalesRecords, enableVideoMessage, enableVoiceMessage, isSupportSecondaryInstructor, latitude, longitude, isEnableMembershipTier);
    }

    /**
     * Passes the raw status, possibly null or empty, straight to Attendance.getAttendance; what
     * comes back for those cases is decided there, not here, and isDefaultUnknownAttendance
     * reports that case from the same field.
     */
    public Attendance getDefaultAttendance() {
        return Attendance.getAttendance(defaultattendancestatus);
    }

    public LeaveMode getLeaveMode() {
        // Reads through the getter rather than the field, so a subclass override of
        // getIparentleavemode is honoured.
        String iparentleavemode = getIparentleavemode();
        // A missing mode yields null rather than Disable, so callers have to handle null as a
        // separate case.
        if (iparentleavemode == null) {
            return null;
        }
        // String switch matching is exact and case-sensitive: "Request" gives Request, "Auto
        // approve" with that spacing gives AutoApprove, and any other text, such as "request",
        // "AutoApprove" or an empty string, falls to Disable.
        switch (iparentleavemode) {
            case "Request":
                return LeaveMode.Request;
            case "Auto approve":
                return LeaveMode.AutoApprove;
            default:
                return LeaveMode.Disable;
        }
    }

    /**
     * Typed form of iparentleavemode, produced only by getLeaveMode; Disable doubles as the result
     * for any unrecognised text.
     */
    public enum LeaveMode {
        Request,
        AutoApprove,
        Disable
    }

}
