/*
 * Holds one staff member's profile as read from JSON, including a numeric colour code, with
 * value-based equality over every field and a full-name helper.
 */
package hk.com.solderia.backend.data.istaff;

import com.google.gson.annotations.SerializedName;

public class Instructor {
    private String role;
    private String centerkey;
    private String staffkey;
    private String firstname;
    private String lastname;
    private String username;
    private String phone;
    private String valid;
    private String staffschedule;
    /**
     * Bound from the JSON key colorcode; it is a primitive int, so an absent value leaves 0.
     */
    @SerializedName("colorcode")
    private int colorCode;
    private String avatar;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(String centerkey) {
        this.centerkey = centerkey;
    }

    public String getStaffkey() {
        return staffkey;
    }

    public void setStaffkey(String staffkey) {
        this.staffkey = staffkey;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getStaffschedule() {
        return staffschedule;
    }

    public void setStaffschedule(String staffschedule) {
        this.staffschedule = staffschedule;
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Compares every field, using null-safe checks so that two nulls count as equal and a null
     * never equals a non-null value. The instanceof test lets a subclass instance equal an
     * Instructor. Reading through getters means overridden getters take part in the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Instructor)) return false;

        Instructor that = (Instructor) o;

        // Primitive comparison, so no null handling is needed.
        if (getColorCode() != that.getColorCode()) return false;
        if (getRole() != null ? !getRole().equals(that.getRole()) : that.getRole() != null)
            return false;
        if (getCenterkey() != null ? !getCenterkey().equals(that.getCenterkey()) : that.getCenterkey() != null)
            return false;
        if (getStaffkey() != null ? !getStaffkey().equals(that.getStaffkey()) : that.getStaffkey() != null)
            return false;
        if (getFirstname() != null ? !getFirstname().equals(that.getFirstname()) : that.getFirstname() != null)
            return false;
        if (getLastname() != null ? !getLastname().equals(that.getLastname()) : that.getLastname() != null)
            return false;
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null)
            return false;
        if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null)
            return false;
        if (getValid() != null ? !getValid().equals(that.getValid()) : that.getValid() != null)
            return false;
        if (getStaffschedule() != null ? !getStaffschedule().equals(that.getStaffschedule()) : that.getStaffschedule() != null)
            return false;
        // The last field's result is returned directly instead of through another early exit.
        return getAvatar() != null ? getAvatar().equals(that.getAvatar()) : that.getAvatar() == null;
    }

    /**
     * Combines the same eleven fields as equals, so equal instructors hash alike. Each step
     * multiplies the running total by 31 and adds the next field's hash, with 0 for a null field.
     * For example, role null then centerkey "1" gives 31*0 + 49 = 49 after two steps.
     */
    @Override
    public int hashCode() {
        int result = getRole() != null ? getRole().hashCode() : 0;
        result = 31 * result + (getCenterkey() != null ? getCenterkey().hashCode() : 0);
        result = 31 * result + (getStaffkey() != null ? getStaffkey().hashCode() : 0);
        result = 31 * result + (getFirstname() != null ? getFirstname().hashCode() : 0);
        result = 31 * result + (getLastname() != null ? getLastname().hashCode() : 0);
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        result = 31 * result + (getValid() != null ? getValid().hashCode() : 0);
        result = 31 * result + (getStaffschedule() != null ? getStaffschedule().hashCode() : 0);
        // The colour code is added as its own int value, which may be negative; overflow just
        // wraps.
        result = 31 * result + getColorCode();
        result = 31 * result + (getAvatar() != null ? getAvatar().hashCode() : 0);
        return result;
    }

    /**
     * Joins first and last name with one space; String.format prints a null part as the text null,
     * so a missing last name after A gives "A null".
     */
    public String getFullName(){
        return String.format("%s %s",getFirstname(),getLastname());
    }
}
