package hk.com.solderia.ischool.ui.classschedule.studentlist;

import android.content.Context;

import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.istaff.CenterRecord;
import hk.com.solderia.backend.data.istaff.ClassScheduleRecord;

/**
 * One student row of the class schedule. It shows a class record in front and reveals one button
 * per attendance when swiped. Setters return the view so calls can be chained.
 */
public interface ClassScheduleStudentItemView {

    ClassScheduleStudentItemView display(Display callback);

    ClassScheduleStudentItemView viewAttached(ViewAttached callback);

    ClassScheduleStudentItemView viewDetached(ViewDetached callback);

    ClassScheduleStudentItemView clicked(Clicked callback);

    ClassScheduleStudentItemView longClicked(LongClicked callback);

    ClassScheduleStudentItemView contactNumberClicked(ContactNumberClicked callback);

    ClassScheduleStudentItemView studentAvatarClicked(StudentAvatarClicked callback);

    ClassScheduleStudentItemView parentAppClicked(ParentAppClicked callback);

    ClassScheduleStudentItemView attendanceButtonClicked(AttendanceButtonClicked callback);

    ClassScheduleStudentItemView setClassDurationUnitTitle(String title);

    ClassScheduleStudentItemView setAttendanceTitle(Attendance attendance, String title);

    /**
     * Called after the row has shown a record, so the rest can be filled in.
     */
    interface Display {
        void onDisplay(ClassScheduleRecord record, String server, ClassScheduleStudentItemView view, Context context);
    }

    interface ViewAttached {
        void onViewAttached();
    }

    interface ViewDetached {
        void onViewDetached();
    }

    interface Clicked {
        void onClicked();
    }

    interface LongClicked {
        void onLongClicked();
    }

    interface ContactNumberClicked {
        void onContactNumberClicked();
    }

    interface StudentAvatarClicked {
        void onStudentAvatarClicked();
    }

    interface ParentAppClicked {
        void onParentAppClicked();
    }

    interface AttendanceButtonClicked {
        void onAttendanceButtonClicked(Attendance attendance);
    }

    /**
     * Decides whether the record stays in the list for the filter text.
     */
    interface Filter {
        boolean isFilter(ClassScheduleRecord record, CenterRecord centerRecord, String constraint);
    }
}
