/*
 * Sends attendance changes for one selected student class to the backend and fetches the time
 * slots open for a makeup. setStudentClass must be called first, since every request takes its
 * class key from that field. Each change method fills an AttendanceChangeRequest with the selected
 * center, the student key and fields specific to the action, then hands it to post. post reduces
 * the server's reply to an AttendanceChangeResponseStatus. Failures in post and cancelRequest are
 * logged and turned into NoResponse, so those Singles complete with a status instead of an error.
 */
package hk.com.solderia.iparent.classschedule.makeup.services;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.classschedule.makeup.communication.MakeupCommunicationService;
import hk.com.solderia.backend.classschedule.makeup.communication.request.AttendanceChangeRequest;
import hk.com.solderia.backend.classschedule.makeup.communication.request.CancelAttendanceRequest;
import hk.com.solderia.backend.classschedule.makeup.communication.request.GetAvailableTimeslotRequest;
import hk.com.solderia.backend.classschedule.makeup.communication.response.AttendanceChangeResponse;
import hk.com.solderia.backend.classschedule.makeup.data.TimeSlot;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.classschedule.communication.data.StudentClass;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelfMakeupServerService {

    private static final Logger LOGGER = LoggerFactory.getLogger(SelfMakeupServerService.class);
    private final CenterService<CenterRecord> centerService;

    private final BackendServerHttpCommunicationService communicationService;
    /**
     * Shared by post and cancelRequest: logs the error with its stack trace and maps it to
     * NoResponse.
     */
    private final Function<Throwable, AttendanceChangeResponseStatus> onErrorResponse = throwable -> {
        LOGGER.error(throwable.getMessage(), throwable);
        return AttendanceChangeResponseStatus.NoResponse;
    };
    /**
     * Set through setStudentClass. While it is null, every request method except cancelRequest
     * throws NullPointerException when it reads the class key; cancelRequest passes the field
     * straight into its request.
     */
    private StudentClass studentClass;

    public SelfMakeupServerService(CenterService<CenterRecord> centerService, BackendServerHttpCommunicationService communicationService) {
        this.centerService = centerService;
        this.communicationService = communicationService;
    }

    public void setStudentClass(StudentClass studentClass) {
        this.studentClass = studentClass;
    }

    /**
     * Only the first response in the list is read. A null or empty list gives NoResponse. Checks
     * run in priority order: an unavailable time slot, instructor or room outranks a full quota,
     * which outranks waiting for review. For example, a reply flagged both quota full and room
     * unavailable gives SelectedTimeSlotNoAvailable. Unlike getAvailableMakeupTimeslots, no
     * scheduler transform is applied here.
     */
    private Single<AttendanceChangeResponseStatus> post(AttendanceChangeRequest request) {
        return communicationService.createService(MakeupCommunicationService.class).requestAttendanceChange(request)
                .map(responses -> {
                    if (responses == null || responses.isEmpty()) {
                        return AttendanceChangeResponseStatus.NoResponse;
                    }

                    AttendanceChangeResponse response = responses.get(0);
                    if (response.isSelectTimeSlotNoAvailable()
                            || response.isSelectInstructorNoAvailable()
                            || response.isSelectRoomNoAvailable()) {
                        return AttendanceChangeResponseStatus.SelectedTimeSlotNoAvailable;
                    }

                    if (response.isQuotaFull()) {
                        return AttendanceChangeResponseStatus.QuotaFull;
                    }

                    if (response.isWaitForReviewAndApproval()) {
                        return AttendanceChangeResponseStatus.WaitForReview;
                    }

                    return AttendanceChangeResponseStatus.Success;
                })
                .onErrorReturn(onErrorResponse);
    }

    /**
     * Makeup into a chosen slot: the date is formatted with DateFormatter, and the nature key is
     * sent as its decimal string, so key 7 is sent as 7.
     */
    public Single<AttendanceChangeResponseStatus> makeup(Date date, String time, String room, String instructor, String assist, int attendanceNatureKey, String studentkey) {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        AttendanceChangeRequest request = new AttendanceChangeRequest(centerRecord, studentkey);
        request.setMakeupdate(DateFormatter.format(date));
        request.setMakeuptime(time);
        request.setMakeupclassroom(room);
        request.setMakeupinstructor(instructor);
        request.setMakeupsinstructor(assist);
        request.setAttendance("Makeup");
        request.setAbsentmakeupreason("");
        request.setAttendancenaturekey(String.valueOf(attendanceNatureKey));
        request.setClasskey(studentClass.getClasskey());

        return post(request);
    }

    /**
     * Makeup without a slot: date and time are sent empty, while room, instructor and assistant
     * are the literal TBD, together with the Makeup attendance value.
     */
    public Single<AttendanceChangeResponseStatus> makeupTBD(int attendanceNatureKey, String studentkey) {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        AttendanceChangeRequest request = new AttendanceChangeRequest(centerRecord, studentkey);
        request.setMakeupdate("");
        request.setMakeuptime("");
        request.setMakeupclassroom("TBD");
        request.setMakeupinstructor("TBD");
        request.setMakeupsinstructor("TBD");
        request.setAttendance("Makeup");
        request.setAbsentmakeupreason("");
        request.setAttendancenaturekey(String.valueOf(attendanceNatureKey));
        request.setClasskey(studentClass.getClasskey());

        return post(request);
    }

    /**
     * Sets attendance back to the center's default attendance status. The request is built the
     * same way as in cancelMakeup, so the two differ only in which method the caller chose.
     */
    public Single<AttendanceChangeResponseStatus> cancelAbsent(int attendanceNatureKey, String studentkey) {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        AttendanceChangeRequest request = new AttendanceChangeRequest(centerRecord, studentkey);
        request.setAttendance(centerRecord.getDefaultattendancestatus());
        request.setAbsentmakeupreason("");
        request.setAttendancenaturekey(String.valueOf(attendanceNatureKey));
        request.setClasskey(studentClass.getClasskey());

        return post(request);
    }

    public Single<AttendanceChangeResponseStatus> cancelMakeup(int attendanceNatureKey, String studentkey) {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        AttendanceChangeRequest request = new AttendanceChangeRequest(centerRecord, studentkey);
        request.setAttendance(centerRecord.getDefaultattendancestatus());
        request.setAbsentmakeupreason("");
        request.setAttendancenaturekey(String.valueOf(attendanceNatureKey));
        request.setClasskey(studentClass.getClasskey());

        return post(request);
    }

    /**
     * Uses a separate cancellation endpoint that receives the whole student class. Only a
     * non-empty reply whose first entry reports success gives Success; anything else, including an
     * error, gives NoResponse.
     */
    public Single<AttendanceChangeResponseStatus> cancelRequest(String studentKey) {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        CancelAttendanceRequest request = new CancelAttendanceRequest(centerRecord, studentClass, studentKey);
        return communicationService.createService(MakeupCommunicationService.class).cancelAttendanceRequest(request)
                .map(response -> {
                    if (response != null && !response.isEmpty() && response.get(0).isSuccess()) {
                        return AttendanceChangeResponseStatus.Success;
                    }
                    return AttendanceChangeResponseStatus.NoResponse;
                })
                .onErrorReturn(onErrorResponse);
    }

    public Single<AttendanceChangeResponseStatus> confirmAbsent(int attendanceNatureKey, String studentkey) {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        AttendanceChangeRequest request = new AttendanceChangeRequest(centerRecord, studentkey);
        request.setAttendance("Absent");
        request.setAbsentmakeupreason("");
        request.setAttendancenaturekey(String.valueOf(attendanceNatureKey));
        request.setClasskey(studentClass.getClasskey());

        return post(request);
    }

    /**
     * Unlike the other change methods, the nature key goes into the leave nature list field rather
     * than the attendance nature field. Attendance takes the center default, and no absence reason
     * is set.
     */
    public Single<AttendanceChangeResponseStatus> confirmClass(Date date, String time, String room, String instructor, String assist, int attendanceNatureKey, String studentkey) {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        AttendanceChangeRequest request = new AttendanceChangeRequest(centerRecord, studentkey);
        request.setMakeupdate(DateFormatter.format(date));
        request.setMakeuptime(time);
        request.setMakeupclassroom(room);
        request.setMakeupinstructor(instructor);
        request.setMakeupsinstructor(assist);
        request.setAttendance(centerRecord.getDefaultattendancestatus());
        request.setLeavenaturelistkey(String.valueOf(attendanceNatureKey));
        request.setClasskey(studentClass.getClasskey());

        return post(request);
    }

    /**
     * The center record is read once and used both for the request and for the builder's classroom
     * and schedule name flags, so the flags match the center the slots came from. The builder
     * turns the raw response into a map from each date to its time slots.
     */
    public Single<Map<Date, List<TimeSlot>>> getAvailableMakeupTimeslots() {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        GetAvailableTimeslotRequest availableTimeslotRequest = new GetAvailableTimeslotRequest(centerRecord);
        availableTimeslotRequest.setClasskey(studentClass.getClasskey());
        return communicationService.createService(MakeupCommunicationService.class).getTimeSlots(availableTimeslotRequest)
                .map(timeSlots -> new TimeSlot.Builder<>()
                        .setAvailableMakeupClassDates(timeSlots)
                        .setShowClassRoom(centerRecord.isIparentshowclassroom())
                        .setShowUserDefinedScheduleName(centerRecord.isiParentShowUserDefinedScheduleName())
                        .build())
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * Outcomes reported to callers; NoResponse covers empty replies, cancellations that did not
     * succeed and any request error in post or cancelRequest.
     */
    public enum AttendanceChangeResponseStatus {
        QuotaFull, Success, WaitForReview, NoResponse, SelectedTimeSlotNoAvailable
    }
}
