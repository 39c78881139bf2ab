package hk.com.solderia.backend.data.istaff;

/**
 * A user of the staff app's user list (retrieveuserlist). Field names are the JSON keys.
 */
public class UserRecord {

    private String firstname;

    private String lastname;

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
}
