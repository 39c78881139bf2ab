/*
 * Holds the student section of an update response: an array of iStaffParentStudentRecord plus a
 * list of phone contact records that Gson reads from the JSON key phonecontactrecords. The list
 * starts empty, so a response without that key leaves an empty list instead of null. The setter
 * replaces the list reference.
 */
package hk.com.solderia.backend.data.istaff.updatelocal;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.istaff.iStaffParentStudentRecord;
import hk.com.solderia.backend.data.updatelocal.PhoneContactRecord;

import java.util.ArrayList;
import java.util.List;

public class iStaffStudentResponse extends LastUpdateTimeResponse {
    public iStaffParentStudentRecord[] studentrecords;

    @SerializedName("phonecontactrecords")
    private List<PhoneContactRecord> phoneContactRecords = new ArrayList<PhoneContactRecord>();

    public List<PhoneContactRecord> getPhoneContactRecords() {
        return phoneContactRecords;
    }

    public void setPhoneContactRecords(List<PhoneContactRecord> contact) {
        this.phoneContactRecords = contact;
    }
}
