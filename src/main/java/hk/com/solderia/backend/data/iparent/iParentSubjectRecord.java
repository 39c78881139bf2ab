/*
 * Extends the shared subject record with per-subject settings read by the parent app; each field
 * has a plain getter and setter.
 */
package hk.com.solderia.backend.data.iparent;

import hk.com.solderia.backend.data.SubjectRecord;

public class iParentSubjectRecord extends SubjectRecord {

    /**
     * Held as a String exactly as received; this class does not parse it.
     */
    private String standardnoofclassormonth;

    /**
     * It has no SerializedName, so under default naming its JSON key is the field name, underscore
     * included.
     */
    private String tuition_mode;

    private boolean showAbsentButtonOnArrangeLeave;

    public String getTuition_mode() {
        return tuition_mode;
    }

    public void setTuition_mode(String tuition_mode) {
        this.tuition_mode = tuition_mode;
    }


    private boolean showMakeupButtonIfNoTimeslot;


    public String getStandardnoofclassormonth() {
        return standardnoofclassormonth;
    }

    public void setStandardnoofclassormonth(String standardnoofclassormonth) {
        this.standardnoofclassormonth = standardnoofclassormonth;
    }

    public boolean isShowMakeupButtonIfNoTimeslot() {
        return showMakeupButtonIfNoTimeslot;
    }

    public void setShowMakeupButtonIfNoTimeslot(boolean showMakeupButtonIfNoTimeslot) {
        this.showMakeupButtonIfNoTimeslot = showMakeupButtonIfNoTimeslot;
    }

    public boolean isShowAbsentButtonOnArrangeLeave() {
        return showAbsentButtonOnArrangeLeave;
    }

    public void setShowAbsentButtonOnArrangeLeave(boolean showAbsentButtonOnArrangeLeave) {
        this.showAbsentButtonOnArrangeLeave = showAbsentButtonOnArrangeLeave;
    }
}
