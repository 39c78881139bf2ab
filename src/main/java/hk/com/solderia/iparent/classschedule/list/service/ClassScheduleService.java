/*
 * Holds the filter state for a parent's class schedule screen and fetches the matching classes
 * from the backend. The constructor seeds the filter with every student from the student service
 * and today's date. Callers then adjust the class type, view type, date and student list through
 * setters before calling getClassScheduleV3. That call turns the selected class type, view type
 * and date into a request type string and posts it with the selected center and the filtered
 * students. It also stores the three class counts from the response so the count getters report
 * them afterwards. The chosen view type is persisted in the default shared preferences.
 */
package hk.com.solderia.iparent.classschedule.list.service;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.classschedule.communication.ClassScheduleCommunicationService;
import hk.com.solderia.iparent.classschedule.communication.data.RetrieveParentStudentClassRequest;
import hk.com.solderia.iparent.classschedule.communication.data.StudentClass;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ClassScheduleService {

    /**
     * Key under which setSelectViewType stores, and getSelectViewType reads, the enum name of the
     * chosen view type.
     */
    private static final String PREFERENCE_VIEW_TYPE = "VIEW_TYPE";
    private final IParentApplication application;
    private final CenterService<CenterRecord> centerService;
    private final StudentService<ParentStudentRecord, CenterRecord> studentService;
    private final BackendServerHttpCommunicationService communicationService;

    /**
     * Students the schedule is requested for; if this is null or empty, getClassScheduleV3 returns
     * an empty list without sending a request.
     */
    private List<ParentStudentRecord> filterStudentRecords;
    /**
     * Stays null until it is set or until getSelectViewType first loads the view type; while it is
     * null, getClassScheduleV3 keeps its initial empty request type.
     */
    private ClassType selectClassType;
    private ViewType selectViewType;
    private Date selectedDate;
    /**
     * These counts are copied from the most recent successful schedule response. They stay 0 until
     * one arrives, and resetFilter does not clear them.
     */
    private int scheduledClassCount;
    private int unscheduledClassCount;
    private int pendingClassCount;

    @Inject
    public ClassScheduleService(IParentApplication application,
                                CenterService<CenterRecord> centerService,
                                StudentService<ParentStudentRecord, CenterRecord> studentService,
                                BackendServerHttpCommunicationService communicationService) {
        this.application = application;
        this.centerService = centerService;
        this.studentService = studentService;
        this.communicationService = communicationService;

        setFilterStudentRecords(studentService.list());
        setSelectedDate(new Date());
    }

    public Single<List<StudentClass>> getClassScheduleV3() {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        List<ParentStudentRecord> studentRecords = filterStudentRecords;
        if (studentRecords == null || studentRecords.isEmpty()) {
            return Single.just(new ArrayList<>());
        }

        // Request type choice: Scheduled with a Calendar or Half view and a valid date sends the
        // formatted date. Scheduled with a List view or an invalid date sends ScheduledList.
        // Pending sends Pending and Unscheduled sends TBD. For example, Half view on today's date
        // gives the formatted date, and switching to List with the same date gives ScheduledList.
        String requestType = "";
        if (selectClassType == ClassType.Scheduled) {
            if (DateUtils.isInvalid(selectedDate) || selectViewType == ViewType.List) {
                requestType = "ScheduledList";
            }
            else {
                requestType = DateFormatter.format(selectedDate);
            }
        }
        else if (selectClassType == ClassType.Pending) {
            requestType = "Pending";
        }
        else if (selectClassType == ClassType.Unscheduled) {
            requestType = "TBD";
        }

        RetrieveParentStudentClassRequest request = new RetrieveParentStudentClassRequest(centerRecord, studentRecords, requestType);
        return communicationService.createService(ClassScheduleCommunicationService.class).retrieveParentStudentClassV3(request)
                .map(response -> {
                    this.scheduledClassCount = response.getScheduledClassCount();
                    this.unscheduledClassCount = response.getUnscheduledClassCount();
                    this.pendingClassCount = response.getPendingClassCount();
                    return response.getClassRecords();
                })
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * Restores the full student list and today's date but keeps the selected class type and view
     * type.
     */
    public void resetFilter() {
        setFilterStudentRecords(studentService.list());
        setSelectedDate(new Date());
    }

    public List<ParentStudentRecord> getFilterStudentRecords() {
        return filterStudentRecords;
    }

    public void setFilterStudentRecords(List<ParentStudentRecord> filterStudentRecords) {
        this.filterStudentRecords = filterStudentRecords;
    }

    public ClassType getSelectClassType() {
        return this.selectClassType;
    }

    public void setSelectClassType(ClassType classType) {
        this.selectClassType = classType;
    }

    public ViewType getSelectViewType() {
        // First load only: reads the stored name, defaulting to Calendar, and also sets the class
        // type to Scheduled, so getClassScheduleV3 has a class type once this has been called. A
        // stored string that is not an enum constant makes valueOf throw IllegalArgumentException.
        if (this.selectViewType == null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.application);
            String viewType = preferences.getString(PREFERENCE_VIEW_TYPE, ViewType.Calendar.toString());
            this.selectViewType = ViewType.valueOf(viewType);
            setSelectClassType(ClassType.Scheduled);
        }
        return this.selectViewType;
    }

    public void setSelectViewType(ViewType viewType) {
        // The field changes at once, while apply writes the preference asynchronously. A null view
        // type throws at toString after the field has already been set.
        this.selectViewType = viewType;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.application);
        preferences.edit()
                .putString(PREFERENCE_VIEW_TYPE, viewType.toString())
                .apply();
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Date date) {
        this.selectedDate = date;
    }

    public int getScheduledClassCount() {
        return scheduledClassCount;
    }

    public int getUnscheduledClassCount() {
        return unscheduledClassCount;
    }

    public int getPendingClassCount() {
        return pendingClassCount;
    }

    public enum ClassType {
        Scheduled, Unscheduled, Pending
    }

    public enum ViewType {
        Calendar, Half, List;
    }
}
