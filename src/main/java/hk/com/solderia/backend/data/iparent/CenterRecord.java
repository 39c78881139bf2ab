/*
 * Holds one center's settings for the parent app as a plain bean filled from JSON by Gson.
 * Annotated fields read the lowercase key named in @SerializedName, and the others read a key
 * equal to the field name under Gson's default naming. Most members only get or set one field. The
 * one derived value is the payment method list: getPaymentMethods splits the comma-separated
 * parentPayMethods string anew on every call, and each isXxxOK check scans that list for one exact
 * method label.
 */
package hk.com.solderia.backend.data.iparent;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CenterRecord extends AbstractCenterRecord {


    /**
     * Like the other flags, this stays false when its key is absent from the JSON, since Gson
     * leaves missing fields at their Java defaults.
     */
    private boolean enableautorenew;

    /**
     * The JSON key differs from the camel-case field name, so this annotation is what lets Gson
     * fill the field.
     */
    @SerializedName("iparentshowuserdefinedschedulename")
    private boolean iParentShowUserDefinedScheduleName;

    @SerializedName("iparentshowclassendtime")
    private boolean iParentShowClassEndTime;

    /**
     * Held exactly as received; nothing in this class checks its value.
     */
    private String scantype;

    private boolean enablescantotakeattendance;

    public boolean isEnablescantotakeattendance() {
        return enablescantotakeattendance;
    }

    public void setEnablescantotakeattendance(boolean enablescantotakeattendance) {
        this.enablescantotakeattendance = enablescantotakeattendance;
    }

    public String getScantype() {
        return scantype;
    }

    public void setScantype(String scantype) {
        this.scantype = scantype;
    }

    public boolean isEnableautorenew() {
        return enableautorenew;
    }

    public void setEnableautorenew(boolean enableautorenew) {
        this.enableautorenew = enableautorenew;
    }

    private boolean iparentusercanupdatepersonalinformation;

    private boolean iparentshowenrollmenttuitionfee;

    /**
     * A plain day count taken as received. It is zero when the key is missing, and no range is
     * enforced here.
     */
    private int mindaytoapplyleave;

    private int maxdayformakeup;

    private boolean iparentshowclassroom;

    @SerializedName("noofpastdayincludediniparentclassschedule")
    private int noOfPastDayIncludedInIparentClassSchedule;

    @SerializedName("enableparentsendmessage")
    private boolean enableParentSendMessage;

    @SerializedName("enableparentinapppay")
    private boolean enableParentInAppPay;

    /**
     * Independent of enableParentInAppPay; no method here combines the two flags.
     */
    @SerializedName("enableparentinapppay_android")
    private boolean enableParentInAppPayAndroid;

    /**
     * Filled from the Android-specific key. Besides its getter, only getPaymentMethods reads it,
     * and that method expects labels separated by bare commas.
     */
    @SerializedName("parentpaymethods_android")
    private String parentPayMethods;

    @SerializedName("enableparentsendvideomessage")
    private boolean enableParentSendVideoMessage;

    @SerializedName("enableparentsendvoicemessage")
    private boolean enableParentSendVoiceMessage;

    /**
     * Because the field name starts with "is", its accessors are isSupportECoupon and
     * setSupportECoupon.
     */
    @SerializedName("ecoupon")
    private boolean isSupportECoupon;

    @SerializedName("enablemembershippoint")
    private boolean enableMembershipPoint;

    /**
     * Both limits are floats that default to 0 when absent; nothing in this class compares an
     * amount against them.
     */
    @SerializedName("alipayhktransactionlimit")
    private float alipayhkTransactionLimit;

    @SerializedName("fpstransactionlimit")
    private float fpsTransactionLimit;

    public boolean isIparentusercanupdatepersonalinformation() {
        return iparentusercanupdatepersonalinformation;
    }

    public void setIparentusercanupdatepersonalinformation(boolean iparentusercanupdatepersonalinformation) {
        this.iparentusercanupdatepersonalinformation = iparentusercanupdatepersonalinformation;
    }

    public boolean isIparentshowenrollmenttuitionfee() {
        return iparentshowenrollmenttuitionfee;
    }

    public void setIparentshowenrollmenttuitionfee(boolean iparentshowenrollmenttuitionfee) {
        this.iparentshowenrollmenttuitionfee = iparentshowenrollmenttuitionfee;
    }

    public int getMindaytoapplyleave() {
        return mindaytoapplyleave;
    }

    public void setMindaytoapplyleave(int mindaytoapplyleave) {
        this.mindaytoapplyleave = mindaytoapplyleave;
    }

    public int getMaxdayformakeup() {
        return maxdayformakeup;
    }

    public void setMaxdayformakeup(int maxdayformakeup) {
        this.maxdayformakeup = maxdayformakeup;
    }

    public boolean isIparentshowclassroom() {
        return iparentshowclassroom;
    }

    public void setIparentshowclassroom(boolean iparentshowclassroom) {
        this.iparentshowclassroom = iparentshowclassroom;
    }


    public int getNoOfPastDayIncludedInIparentClassSchedule() {
        return noOfPastDayIncludedInIparentClassSchedule;
    }

    public void setNoOfPastDayIncludedInIparentClassSchedule(int noOfPastDayIncludedInIparentClassSchedule) {
        this.noOfPastDayIncludedInIparentClassSchedule = noOfPastDayIncludedInIparentClassSchedule;
    }

    public boolean isEnableParentSendMessage() {
        return enableParentSendMessage;
    }

    public void setEnableParentSendMessage(boolean enableParentSendMessage) {
        this.enableParentSendMessage = enableParentSendMessage;
    }

    public boolean isEnableParentInAppPay() {
        return enableParentInAppPay;
    }

    public void setEnableParentInAppPay(boolean enableParentInAppPay) {
        this.enableParentInAppPay = enableParentInAppPay;
    }

    public boolean isEnableParentInAppPayAndroid() {
        return enableParentInAppPayAndroid;
    }

    public void setEnableParentInAppPayAndroid(boolean enableParentInAppPayAndroid) {
        this.enableParentInAppPayAndroid = enableParentInAppPayAndroid;
    }

    public String getParentPayMethods() {
        return parentPayMethods;
    }

    public void setParentPayMethods(String parentPayMethods) {
        this.parentPayMethods = parentPayMethods;
    }

    /**
     * Returns a new empty ArrayList when parentPayMethods is null. Otherwise it returns the
     * fixed-size Arrays.asList view, so callers must not add or remove items. Entries are not
     * trimmed: "AlipayHK,FPS" gives ["AlipayHK", "FPS"], but "AlipayHK, FPS" gives ["AlipayHK", "
     * FPS"].
     */
    public List<String> getPaymentMethods() {
        return Optional.ofNullable(parentPayMethods)
                       .map(s -> s.split(","))
                       .map(Arrays::asList)
                       .orElse(new ArrayList<>());
    }

    /**
     * getPaymentMethods never returns null, so ofNullable simply streams its items. The match is
     * exact and case-sensitive, so for "AlipayHK,FPS" this returns true while isCreditCardOK
     * returns false.
     */
    public boolean isAlipayOK() {
        return Stream.ofNullable(getPaymentMethods()).anyMatch("AlipayHK"::equals);
    }

    /**
     * Uses the same exact-match scan as isAlipayOK, against a label that contains an inner space.
     */
    public boolean isCreditCardOK() {
        return Stream.ofNullable(getPaymentMethods()).anyMatch("Credit Card"::equals);
    }

    public boolean isPayMeOK() {
        return Stream.ofNullable(getPaymentMethods()).anyMatch("PayMe"::equals);
    }

    public boolean isFPSOK() {
        return Stream.ofNullable(getPaymentMethods()).anyMatch("FPS"::equals);
    }

    public boolean isTapAndGoOK() {
        // The label contains a space and an ampersand, and it must appear between commas exactly
        // as written to match.
        return Stream.ofNullable(getPaymentMethods()).anyMatch("Tap & Go"::equals);
    }

    public boolean isEnableParentSendVideoMessage() {
        return enableParentSendVideoMessage;
    }

    public void setEnableParentSendVideoMessage(boolean enableParentSendVideoMessage) {
        this.enableParentSendVideoMessage = enableParentSendVideoMessage;
    }

    public boolean isEnableParentSendVoiceMessage() {
        return enableParentSendVoiceMessage;
    }

    public void setEnableParentSendVoiceMessage(boolean enableParentSendVoiceMessage) {
        this.enableParentSendVoiceMessage = enableParentSendVoiceMessage;
    }

    public float getAlipayhkTransactionLimit() {
        return alipayhkTransactionLimit;
    }

    public void setAlipayhkTransactionLimit(float alipayhkTransactionLimit) {
        this.alipayhkTransactionLimit = alipayhkTransactionLimit;
    }

    public float getFpsTransactionLimit() {
        return fpsTransactionLimit;
    }

    public void setFpsTransactionLimit(float fpsTransactionLimit) {
        this.fpsTransactionLimit = fpsTransactionLimit;
    }

    public boolean isSupportECoupon() {
        return isSupportECoupon;
    }

    public void setSupportECoupon(boolean supportECoupon) {
        isSupportECoupon = supportECoupon;
    }

    public boolean isEnableMembershipPoint() {
        return enableMembershipPoint;
    }

    public void setEnableMembershipPoint(boolean enableMembershipPoint) {
        this.enableMembershipPoint = enableMembershipPoint;
    }

    /**
     * The accessor names keep the field's lowercase i, which gives the isi and seti prefixes.
     */
    public boolean isiParentShowUserDefinedScheduleName() {
        return iParentShowUserDefinedScheduleName;
    }

    public void setiParentShowUserDefinedScheduleName(boolean iParentShowUserDefinedScheduleName) {
        this.iParentShowUserDefinedScheduleName = iParentShowUserDefinedScheduleName;
    }

    public boolean isiParentShowClassEndTime() {
        return iParentShowClassEndTime;
    }

    public void setiParentShowClassEndTime(boolean iParentShowClassEndTime) {
        this.iParentShowClassEndTime = iParentShowClassEndTime;
    }
}
