/*
 * Holds per-center boolean switches read from JSON, extending the shared center record with four
 * flags that are each exposed through a plain getter and setter pair.
 */
package hk.com.solderia.backend.data.istaff;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.AbstractCenterRecord;

public class CenterRecord extends AbstractCenterRecord {
    private boolean studentassessmentform;
    private boolean enablemakeup;
    private boolean iparentshowclassroom;
    /**
     * Gson reads this flag from the all-lowercase key studentextrafield1, so renaming the Java
     * field does not change the JSON key it binds to.
     */
    @SerializedName("studentextrafield1")
    private boolean studentExtraField1;

    public boolean isStudentassessmentform() {
        return studentassessmentform;
    }

    public void setStudentassessmentform(boolean value) {
        this.studentassessmentform = value;
    }

    public boolean isEnablemakeup() {
        return this.enablemakeup;
    }

    public void setEnablemakeup(boolean enablemakeup) {
        this.enablemakeup = enablemakeup;
    }

    public boolean isIparentshowclassroom() {
        return iparentshowclassroom;
    }

    public void setIparentshowclassroom(boolean value) {
        this.iparentshowclassroom = value;
    }

    public boolean isStudentExtraField1() {
        return studentExtraField1;
    }

    public void setStudentExtraField1(boolean studentExtraField1) {
        this.studentExtraField1 = studentExtraField1;
    }
}
