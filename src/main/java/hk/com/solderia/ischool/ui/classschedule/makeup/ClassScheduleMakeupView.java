/*
 * Declares the screen contract for a makeup class. It has text setters and getters for reason,
 * classroom, instructor and request receiver, a date-time picker fed with timeslots and holidays,
 * and listener registrations for user actions. The picker takes its data through callbacks:
 * GetCalendarTitle for titles built from a millisecond timestamp, GetCalendarDayColor for the
 * DayType of each date, and GetTime for minute interval, class duration and schedule bounds. A
 * chosen slot comes back through TimeSelected and can also be read with getSelectedTime.
 */
package hk.com.solderia.ischool.ui.classschedule.makeup;

import hk.com.solderia.ischool.widget.CenterCalendarDatePicker;
import hk.com.solderia.ischool.widget.dialog.iSchoolDateTimePicker;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ClassScheduleMakeupView {

    ClassScheduleMakeupView setReasonTitle(String title);
    ClassScheduleMakeupView setDateTimeTitle(String title);
    ClassScheduleMakeupView setClassroomTitle(String title);
    ClassScheduleMakeupView setInstructorTitle(String title);

    ClassScheduleMakeupView setRequestTitle(String text);
    ClassScheduleMakeupView setRequestSectionVisible(boolean visible);
    ClassScheduleMakeupView setRequestReceiver(String requestReceiver);
    ClassScheduleMakeupView setConfirmWithParent(boolean confirmWithParent);
    ClassScheduleMakeupView setConfirmWithParentTitle(String text);
    boolean shouldConfirmWithParent();

    ClassScheduleMakeupView setReason(String reason);
    ClassScheduleMakeupView setTimeRange(String time, String fromDate);
    ClassScheduleMakeupView setClassroom(String classroom);
    ClassScheduleMakeupView setInstructor(String instructor);
    
    /**
     * Pairs the Date with the text shown for it, which matches the two arguments that TimeSelected
     * reports.
     */
    ClassScheduleMakeupView setSelectedTime(Date date, String dateTime);
    Date getSelectedTime();
    /**
     * Timeslots are grouped by a Date key, and each key maps to a list of slot strings.
     */
    ClassScheduleMakeupView setTimeslots(Map<Date, List<String>> timeslots);
    ClassScheduleMakeupView resetClicked(final ResetClicked callback);
    /**
     * Enabling the postpone action is separate from registering its handler through
     * postponedClicked.
     */
    ClassScheduleMakeupView enabledPostpone(final boolean enabledPostpone);
    ClassScheduleMakeupView postponedClicked(final PostponeClicked callback);
    ClassScheduleMakeupView requestReceiverClicked(RequestReceiverClicked callback);
    ClassScheduleMakeupView confirmWithParentCheckedChanged(ConfirmWithParentCheckedChanged callback);
    ClassScheduleMakeupView instructorClicked(InstructorClicked callback);
    ClassScheduleMakeupView calendarDayClicked(CalendarDayClicked callback);
    ClassScheduleMakeupView reasonChanged(ReasonChanged callback);
    ClassScheduleMakeupView classroomClicked(ClassroomClicked callback);
    ClassScheduleMakeupView timeSelected(TimeSelected callback);

    String getRequestReceiver();
    String getReason();
    String getClassroom();
    String getInstructor();

    ClassScheduleMakeupView showLoading();
    ClassScheduleMakeupView hideLoading();
    ClassScheduleMakeupView hideContent();
    ClassScheduleMakeupView showContent();
    ClassScheduleMakeupView setMakeupInfoTitle(String title);
    ClassScheduleMakeupView getCalendarTitle(GetCalendarTitle callback);
    ClassScheduleMakeupView getCalendarDayColor(GetCalendarDayColor callback);
    ClassScheduleMakeupView getTime(GetTime callback);
    ClassScheduleMakeupView setOnSelectModeChangeListener(final iSchoolDateTimePicker.OnSelectModeChangeListener listener);
    ClassScheduleMakeupView collapseDatePicker();
    ClassScheduleMakeupView setHoliday(List<Date> holiday);
    ClassScheduleMakeupView setDateTimePickerTranslation(String year, String month, String day);

    interface GetCalendarTitle {
        /**
         * Receives the calendar position in milliseconds and returns the title text to show for
         * it.
         */
        String onGetCalendarTitle(long millis);
    }

    interface GetCalendarDayColor {
        CenterCalendarDatePicker.DayType getCalendarDayType(Date date);
    }

    /**
     * The caller supplies all four values through this callback whenever the picker asks, so they
     * should reflect the current schedule at that moment.
     */
    interface GetTime {
        int onGetMinuteInterval();
        int onGetClassDuration();
        /**
         * Retrieve class schedule start time
         */
        long onGetStartTime();
        /**
         * Retrieve class schedule end time
         */
        long onGetEndTime();
    }

    interface TimeSelected {
        void onMakeupTimeSelected(Date selectedDate, String selectedTextToShow);
    }

    interface ResetClicked {
        void onResetClicked();
    }

    interface PostponeClicked {
        void onPostponeClicked();
    }

    interface RequestReceiverClicked {
        void onRequestReceiverClicked();
    }

    /**
     * This click callback returns a boolean, unlike the others, so the handler can answer the
     * picker about the clicked day, given in milliseconds.
     */
    interface CalendarDayClicked {
        boolean onCalendarDayClicked(long millis);
    }

    interface ConfirmWithParentCheckedChanged {
        void onConfirmWithParentCheckedChanged(boolean checked);
    }

    interface ReasonChanged {
        void onReasonChanged(String reason);
    }

    interface InstructorClicked {
        void onInstructorClicked();
    }

    interface ClassroomClicked {
        void onClassroomClicked();
    }

}
