package hk.com.solderia.backend.classschedule.makeup.communication.response;

import android.text.TextUtils;

import hk.com.solderia.backend.communication.ServerResult;

/**
 * Reply to an attendance change: the result names why a request was not taken as it was.
 */
public class AttendanceChangeResponse extends ServerResult {

    public boolean isSelectTimeSlotNoAvailable() {
        return TextUtils.equals(result, "selecttimeslotnoavailable");
    }

    public boolean isSelectInstructorNoAvailable() {
        return TextUtils.equals(result, "selectinstructornoavailable");
    }

    public boolean isSelectRoomNoAvailable() {
        return TextUtils.equals(result, "selectroomnoavailable");
    }

    public boolean isQuotaFull() {
        return TextUtils.equals(result, "quotafull");
    }

    public boolean isWaitForReviewAndApproval() {
        return TextUtils.equals(result, "waitforreviewandapproval");
    }
}
