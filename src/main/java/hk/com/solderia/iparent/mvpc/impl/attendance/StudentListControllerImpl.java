/*
 * Drives the student list from the application's student data. The constructor sets the header
 * hint, sizes the list to the student count and registers itself so that each new student cell
 * gets its own StudentItemControllerImpl. Item positions are indexes into the application's
 * listStudent(). A selection, whether from a cell click or from selectStudent with a record, first
 * updates the view's highlight and then reports the chosen record to the StudentSelected listener.
 */
package hk.com.solderia.iparent.mvpc.impl.attendance;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.mvpc.attendance.StudentListController;
import hk.com.solderia.iparent.mvpc.attendance.StudentListView;

import java.lang.ref.WeakReference;

public class StudentListControllerImpl implements StudentListController, StudentListView.SetupStudentItemView {

  private final WeakReference<Context> mContext;

  private final StudentListView mView;

  private StudentListController.StudentSelected mStudentSelected;

  public StudentListControllerImpl(StudentListView view, Context context, boolean studentReady) {
    mView = view;
    mContext = new WeakReference<>(context);

    IParentApplication app = (IParentApplication) context.getApplicationContext();

    view.setupStudentItemView(this)
        .setHint(app.getTitle(app.getSelectCenterKey(),
                              "iParent",
                              "This code will be used by the center to take your attendance"));

    // When students are not ready yet, the list shows only the header. The clear comes first so
    // that a repeat setup starts from an empty count.
    view.clear().addItem(studentReady ? app.getSizeOfStudent() : 0);
  }

  @Override
  public StudentListController studentSelected(StudentListController.StudentSelected studentSelected) {
    mStudentSelected = studentSelected;
    return this;
  }

  @Override
  public StudentListController selectStudent(ParentStudentRecord studentRecord) {
    // Matches by student key with TextUtils.equals. A null student list or no match leaves the
    // selection unchanged.
    Stream.ofNullable(((IParentApplication) mContext.get().getApplicationContext()).listStudent())
          .findIndexed((i, s) -> TextUtils.equals(studentRecord.getStudentkey(), s.getStudentkey()))
          .ifPresent(it -> clickedStudent(it.getFirst()));

    return this;
  }

  @Override
  public void onSetupStudentItemView(StudentListView.StudentItemView view) {
    new StudentItemControllerImpl(view, this, mContext.get());
  }

  ParentStudentRecord getStudent(int position) {
    return ((IParentApplication) mContext.get()
                                                               .getApplicationContext()).listStudent()
                                                                                        .get(
        position);
  }

  void clickedStudent(int position) {
    // The highlight is updated even when no listener is registered.
    mView.selectStudent(position);
    if (mStudentSelected == null) return;

    ParentStudentRecord studentRecord = getStudent(position);
    mStudentSelected.onStudentSelected(studentRecord);
  }
}
