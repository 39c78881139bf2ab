/*
 * Declares the attendance view: it holds a code type, shows a code bitmap with loading and reset
 * states, reports type switches through a callback and exposes the student list. Setters return
 * the view for chaining.
 */
package hk.com.solderia.iparent.mvpc.attendance;

import android.graphics.Bitmap;

public interface AttendanceView {

    int getCodeType();

    AttendanceView setCodeType(final int codeType);

    AttendanceView showLoadingCode();

    AttendanceView hideLoadingCode();

    AttendanceView setCode(final Bitmap code);

    AttendanceView resetCode();

    AttendanceView onSwitchCodeType(final OnSwitchCodeType onSwitchCodeType);

    StudentListView getStudentListView();

    interface OnSwitchCodeType {

        void onSwitchCodeType(final int codeType);
    }
}
