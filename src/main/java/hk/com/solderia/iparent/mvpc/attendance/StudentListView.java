/*
 * Declares a student list addressed by int student key: items are added and selected by key, a
 * hint can be shown, and the list can be cleared.
 */
package hk.com.solderia.iparent.mvpc.attendance;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;

public interface StudentListView {

    StudentListView addItem(final int studentKey);

    /**
     * Each row is set up by this callback, which receives the row's StudentItemView.
     */
    StudentListView setupStudentItemView(final SetupStudentItemView setupStudentItemView);

    StudentListView setHint(final String hint);

    StudentListView clear();

    StudentListView selectStudent(final int studentKey);

    interface SetupStudentItemView {

        void onSetupStudentItemView(final StudentItemView studentItemView);
    }

    /**
     * A row loads a center and a student record, sets the name, and resets the avatar. It also
     * registers position-based callbacks for display and click, plus one for releasing resources.
     */
    interface StudentItemView {

        StudentItemView display(final Display display);

        StudentItemView load(final AbstractCenterRecord centerRecord,
                             final ParentStudentRecord studentRecord);

        StudentItemView releaseResources(final ReleaseResources release);

        StudentItemView setStudentName(final String name);

        StudentItemView resetStudentAvatar();

        StudentItemView studentClicked(final StudentClicked studentClicked);

        interface Display {

            void onDisplay(final int position);
        }

        interface ReleaseResources {

            void onReleaseResources();
        }

        interface StudentClicked {

            void onClickedStudent(final int position);
        }
    }
}
