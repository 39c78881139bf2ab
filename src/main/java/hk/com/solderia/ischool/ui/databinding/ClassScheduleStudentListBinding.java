/*
 * Binds the class_schedule_student_list layout and exposes its empty-state TextView and two
 * RecyclerViews. inflate attaches the layout's content to a required parent and binds the parent,
 * so all three views are looked up among the parent's children. bind searches for them in a fixed
 * order and throws on the first one it cannot find.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class ClassScheduleStudentListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView classScheduleStudentListEmpty;

  @NonNull
  public final RecyclerView classScheduleStudentListList;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  private ClassScheduleStudentListBinding(@NonNull View rootView,
      @NonNull TextView classScheduleStudentListEmpty,
      @NonNull RecyclerView classScheduleStudentListList, @NonNull RecyclerView recyclerViewMenu) {
    this.rootView = rootView;
    this.classScheduleStudentListEmpty = classScheduleStudentListEmpty;
    this.classScheduleStudentListList = classScheduleStudentListList;
    this.recyclerViewMenu = recyclerViewMenu;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because this call attaches, bind searches parent, and the resulting root is parent.
    inflater.inflate(R.layout.class_schedule_student_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleStudentListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break always leaves id naming the view that
    // failed. For example, if the empty TextView is found but class_schedule_student_list_list is
    // not, id holds R.id.class_schedule_student_list_list when control jumps out.
    missingId: {
      id = R.id.class_schedule_student_list_empty;
      TextView classScheduleStudentListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentListEmpty == null) {
        break missingId;
      }

      // This lookup is reached only after the empty-state view was found; the three ids are
      // checked in this order, and only the first missing one is reported.
      id = R.id.class_schedule_student_list_list;
      RecyclerView classScheduleStudentListList = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentListList == null) {
        break missingId;
      }

      id = R.id.recycler_view_menu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      return new ClassScheduleStudentListBinding(rootView, classScheduleStudentListEmpty,
          classScheduleStudentListList, recyclerViewMenu);
    }
    // The error message appends the full resource name of the missing id, so a maintainer can tell
    // which of the three views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
