/*
 * Holds the Gson-mapped body of the versioned class lookup: a list of class records and three
 * separate counts for scheduled, unscheduled and pending classes. The counts are read straight
 * from the response and are not derived from the list.
 */
package hk.com.solderia.iparent.classschedule.communication.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ParentStudentClassResponse {

    /**
     * The empty list keeps the getter non-null when the response omits the key. A setter call or
     * an explicit JSON null can still replace it with null.
     */
    @SerializedName("classrecords")
    private List<StudentClass> classRecords = new ArrayList<>();

    /**
     * All three counts stay 0 when their keys are absent, so a missing count cannot be told apart
     * from a true zero.
     */
    @SerializedName("scheduledclasscount")
    private int scheduledClassCount;
    @SerializedName("unscheduledclasscount")
    private int unscheduledClassCount;
    @SerializedName("pendingclasscount")
    private int pendingClassCount;

    public List<StudentClass> getClassRecords() {
        return classRecords;
    }

    public void setClassRecords(List<StudentClass> classRecords) {
        this.classRecords = classRecords;
    }

    public int getScheduledClassCount() {
        return scheduledClassCount;
    }

    public void setScheduledClassCount(int scheduledClassCount) {
        this.scheduledClassCount = scheduledClassCount;
    }

    public int getUnscheduledClassCount() {
        return unscheduledClassCount;
    }

    public void setUnscheduledClassCount(int unscheduledClassCount) {
        this.unscheduledClassCount = unscheduledClassCount;
    }

    public int getPendingClassCount() {
        return pendingClassCount;
    }

    public void setPendingClassCount(int pendingClassCount) {
        this.pendingClassCount = pendingClassCount;
    }

}
