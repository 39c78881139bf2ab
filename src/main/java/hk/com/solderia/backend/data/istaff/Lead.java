package hk.com.solderia.backend.data.istaff;

import android.text.TextUtils;

/**
 * A lead (a prospective student) of the staff app (leadrecords in the update response). Field
 * names are the JSON keys.
 */
public class Lead {

    private String leadid;

    private String firstname;

    private String lastname;

    private String othername;

    private String gender;

    private String avatar;

    private String image;

    public String getLeadid() {
        return leadid;
    }

    public void setLeadid(String leadid) {
        this.leadid = leadid;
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

    public String getOthername() {
        return othername;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Exact, case-sensitive match, so "male" or null is neither male nor female.
     */
    public boolean isMale() {
        return TextUtils.equals(gender, "Male");
    }

    public boolean isFemale() {
        return TextUtils.equals(gender, "Female");
    }

    /**
     * Same flag as the student's: only "Yes" or "Y" in image show the photo.
     */
    public boolean isShowImage() {
        return TextUtils.equals(image, "Yes") || TextUtils.equals(image, "Y");
    }
}
