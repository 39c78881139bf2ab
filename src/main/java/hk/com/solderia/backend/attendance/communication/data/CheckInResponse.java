/*
 * Holds the Gson-read result of a check-in call and turns returncode into outcome checks. 201
 * means success, and 101 to 104 are four failure outcomes that isError groups together. The class
 * and the checks built on success also read the lists of current and next classes. Because the
 * class has a no-argument constructor, the field initializers keep both lists empty, not null,
 * when the JSON leaves their keys out.
 */
package hk.com.solderia.backend.attendance.communication.data;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CheckInResponse {

    private static final int RETURN_CODE_SUCCESS            = 201;
    private static final int RETURN_CODE_INVALIDE_QR_CODE   = 101;
    private static final int RETURN_CODE_NO_CLASS_CODE      = 102;
    private static final int RETURN_CODE_NO_MORE_CLASS_CODE = 103;
    private static final int RETURN_CODE_NO_YET_CLASS_CODE  = 104;

    /**
     * A code other than 201 or 101 to 104 makes isError and isSuccessfullyCheckedIn both false, so
     * callers have to handle a third case.
     */
    private int returncode;
    private String reason;
    private List<ClassRecord> nextclassrecords = new ArrayList<>();
    private List<ClassRecord> currentclassrecords = new ArrayList<>();
    /**
     * Stays 0.0 when the key is absent.
     */
    @SerializedName("duepayment")
    private double duePayment;

    /**
     * Sets the code to 101, so isInvalidQRCode and isError then both return true without any
     * server reply.
     */
    public void setInvalidQRCode(){
        setReturncode(RETURN_CODE_INVALIDE_QR_CODE);
    }

    public boolean isInvalidQRCode(){
        return returncode == RETURN_CODE_INVALIDE_QR_CODE;
    }

    public boolean isNoClassForThisStudentToday(){
        return returncode == RETURN_CODE_NO_CLASS_CODE;
    }

    public boolean isNoMoreClassForThisStudentToday(){
        return returncode == RETURN_CODE_NO_MORE_CLASS_CODE;
    }

    public boolean isNotYetTimeForNextClass(){
        return returncode == RETURN_CODE_NO_YET_CLASS_CODE;
    }

    public boolean isError(){
        return isInvalidQRCode() ||
                isNoClassForThisStudentToday() ||
                isNoMoreClassForThisStudentToday() ||
                isNotYetTimeForNextClass();
    }

    public boolean isSuccessfullyCheckedIn(){
        return returncode == RETURN_CODE_SUCCESS;
    }

    /**
     * Example: code 201 with both class lists empty means the call succeeded but listed no class
     * at all.
     */
    public boolean isNoClassToday(){
        return isSuccessfullyCheckedIn() && nextclassrecords.isEmpty() && currentclassrecords.isEmpty();
    }

    public boolean isJustCheckedIn(){
        // Stream.ofNullable gives an empty stream for a null list, so this returns false instead
        // of throwing. It is true as soon as one current class has the status "justcheckedin".
        return isSuccessfullyCheckedIn() && Stream.ofNullable(currentclassrecords).anyMatch(ClassRecord::isJustCheckedIn);
    }

    /*
     * Getters and setters
     */
    public int getReturncode() {
        return returncode;
    }

    public void setReturncode(int returncode) {
        this.returncode = returncode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<ClassRecord> getNextclassrecords() {
        return nextclassrecords;
    }

    public void setNextclassrecords(List<ClassRecord> nextclassrecords) {
        this.nextclassrecords = nextclassrecords;
    }

    public List<ClassRecord> getCurrentclassrecords() {
        return currentclassrecords;
    }

    public void setCurrentclassrecords(List<ClassRecord> currentclassrecords) {
        this.currentclassrecords = currentclassrecords;
    }

    public double getDuePayment() {
        return duePayment;
    }

    public void setDuePayment(double duePayment) {
        this.duePayment = duePayment;
    }

}
