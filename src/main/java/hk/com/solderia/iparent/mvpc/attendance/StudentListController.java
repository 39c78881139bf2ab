/*
 * Declares a controller that selects a student record and hands selections, which may be null, to
 * a registered StudentSelected callback. Both methods return the controller for chaining.
 */
package hk.com.solderia.iparent.mvpc.attendance;

import androidx.annotation.Nullable;

import hk.com.solderia.backend.data.ParentStudentRecord;

public interface StudentListController {

    StudentListController studentSelected(final StudentSelected studentSelected);

    StudentListController selectStudent(final ParentStudentRecord student);

    interface StudentSelected {

        void onStudentSelected(final @Nullable ParentStudentRecord studentRecord);
    }
}
