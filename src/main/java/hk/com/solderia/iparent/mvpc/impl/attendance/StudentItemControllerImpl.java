/*
 * Binds one student cell to the application's student list. On creation it registers itself as the
 * cell's display and release callbacks and routes clicks to the owning list controller. When the
 * cell is shown for a list position, it fetches that student and fills in the name and avatar;
 * when the cell is recycled, it clears the avatar.
 */
package hk.com.solderia.iparent.mvpc.impl.attendance;

import android.content.Context;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.mvpc.attendance.StudentItemController;
import hk.com.solderia.iparent.mvpc.attendance.StudentListView;

import java.lang.ref.WeakReference;

public class StudentItemControllerImpl implements StudentItemController, StudentListView.StudentItemView.Display,
                                                 StudentListView.StudentItemView.ReleaseResources {

  /**
   * Held weakly; once the context is gone, onDisplay does nothing.
   */
  private final WeakReference<Context> mContext;

  private final StudentListView.StudentItemView mView;

  private final StudentListControllerImpl mListController;

  public StudentItemControllerImpl(StudentListView.StudentItemView view, StudentListControllerImpl listController, Context context) {
    mView = view;
    mListController = listController;
    mContext = new WeakReference<>(context);

    mView.display(this)
        .releaseResources(this)
        .studentClicked(listController::clickedStudent);
  }

  @Override
  public void onDisplay(int position) {
    Context context = mContext.get();
    if (context == null) return;

    // The application's selected center record is passed along with the student to the avatar
    // load.
    IParentApplication app = (IParentApplication) context.getApplicationContext();
    StudentListControllerImpl listController = mListController;
    if (listController == null) return;

    StudentListView.StudentItemView view = mView;
    ParentStudentRecord student = listController.getStudent(position);
    view.setStudentName(student.getFirstname());

    view.load(app.getSelectCenterRecord(), student);
  }

  @Override
  public void onReleaseResources() {
    StudentListView.StudentItemView view = mView;
    if (view != null) view.resetStudentAvatar();
  }

  private static final String TAG = "StudentItemControllerImpl";
}
