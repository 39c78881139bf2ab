/*
 * Plain data holder for one contact entry as Gson reads and writes it: each field is mapped to a
 * lowercase JSON key through @SerializedName, and the getters and setters only copy values in and
 * out. Renaming a Java field keeps the JSON mapping because Gson uses the annotated key, while
 * editing a key string changes which JSON property is read. No checks or defaults are applied
 * beyond Java's own.
 */
package hk.com.solderia.backend.data.updatelocal;

import com.google.gson.annotations.SerializedName;

public class PhoneContactRecord {

    /**
     * A missing int key in the JSON leaves the field at 0, so a 0 here cannot be told apart from
     * an absent key.
     */
    @SerializedName("contactkey")
    private int contactKey;
    @SerializedName("centerkey")
    private int centerKey;
    @SerializedName("studentkey")
    private int studentKey;
    /**
     * Missing string keys leave these fields null rather than empty.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("relationship")
    private String relationship;
    @SerializedName("contact")
    private String contact;
    /**
     * The iso_code value is stored exactly as received, with no check on its format.
     */
    @SerializedName("iso_code")
    private String isoCode;
    /**
     * The three flags stay false when their keys are absent from the JSON.
     */
    @SerializedName("enableparentapp")
    private boolean enableParentApp;
    @SerializedName("primarycontact")
    private boolean primaryContact;
    @SerializedName("enablesms")
    private boolean enableSMS;

    public int getContactKey() {
        return contactKey;
    }

    public void setContactKey(int contactKey) {
        this.contactKey = contactKey;
    }

    public int getCenterKey() {
        return centerKey;
    }

    public void setCenterKey(int centerKey) {
        this.centerKey = centerKey;
    }

    public int getStudentKey() {
        return studentKey;
    }

    public void setStudentKey(int studentKey) {
        this.studentKey = studentKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public boolean isEnableParentApp() {
        return enableParentApp;
    }

    public void setEnableParentApp(boolean enableParentApp) {
        this.enableParentApp = enableParentApp;
    }

    public boolean isPrimaryContact() {
        return primaryContact;
    }

    public void setPrimaryContact(boolean primaryContact) {
        this.primaryContact = primaryContact;
    }

    public boolean isEnableSMS() {
        return enableSMS;
    }

    public void setEnableSMS(boolean enableSMS) {
        this.enableSMS = enableSMS;
    }
}
