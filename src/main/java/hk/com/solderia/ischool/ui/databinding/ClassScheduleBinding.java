/*
 * Binds the class_schedule screen: two ImageView controls, a ProgressBar, a SwipeRefreshLayout,
 * and three custom list views for class groups, dates and students. inflate places the layout's
 * views directly inside the supplied parent and returns a binding whose root is that parent, so
 * the parent must be non-null. bind resolves all seven views by id in a fixed sequence. Any
 * absence stops the sequence and raises an exception naming the missing id, so a partial binding
 * is never built.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.classschedule.classgrouplist.ClassScheduleClassGroupListViewImpl;
import hk.com.solderia.ischool.ui.impl.classschedule.date.ClassScheduleDateListViewImpl;
import hk.com.solderia.ischool.ui.impl.classschedule.studentlist.ClassScheduleStudentListViewImpl;

public final class ClassScheduleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView classScheduleCalendar;

  @NonNull
  public final ClassScheduleClassGroupListViewImpl classScheduleClassGroupList;

  @NonNull
  public final ClassScheduleDateListViewImpl classScheduleDateList;

  @NonNull
  public final ProgressBar classScheduleLoading;

  @NonNull
  public final SwipeRefreshLayout classScheduleRefresh;

  @NonNull
  public final ClassScheduleStudentListViewImpl classScheduleStudentList;

  @NonNull
  public final ImageView classScheduleViewType;

  private ClassScheduleBinding(@NonNull View rootView, @NonNull ImageView classScheduleCalendar,
      @NonNull ClassScheduleClassGroupListViewImpl classScheduleClassGroupList,
      @NonNull ClassScheduleDateListViewImpl classScheduleDateList,
      @NonNull ProgressBar classScheduleLoading,
      @NonNull SwipeRefreshLayout classScheduleRefresh,
      @NonNull ClassScheduleStudentListViewImpl classScheduleStudentList,
      @NonNull ImageView classScheduleViewType) {
    this.rootView = rootView;
    this.classScheduleCalendar = classScheduleCalendar;
    this.classScheduleClassGroupList = classScheduleClassGroupList;
    this.classScheduleDateList = classScheduleDateList;
    this.classScheduleLoading = classScheduleLoading;
    this.classScheduleRefresh = classScheduleRefresh;
    this.classScheduleStudentList = classScheduleStudentList;
    this.classScheduleViewType = classScheduleViewType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent both receives the inflated views and becomes the binding's root, so a null value
    // is rejected here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is not kept because, with a non-null root and no attachToRoot
    // flag, it is that same parent.
    inflater.inflate(R.layout.class_schedule, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.class_schedule_calendar;
      ImageView classScheduleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleCalendar == null) {
        break missingId;
      }

      id = R.id.class_schedule_class_group_list;
      // The three list fields are typed to custom view classes. The element with each id must be
      // that class or a subclass, or this assignment throws ClassCastException rather than taking
      // the missing-view path.
      ClassScheduleClassGroupListViewImpl classScheduleClassGroupList = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleClassGroupList == null) {
        break missingId;
      }

      id = R.id.class_schedule_date_list;
      ClassScheduleDateListViewImpl classScheduleDateList = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleDateList == null) {
        break missingId;
      }

      id = R.id.class_schedule_loading;
      ProgressBar classScheduleLoading = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleLoading == null) {
        break missingId;
      }

      id = R.id.class_schedule_refresh;
      SwipeRefreshLayout classScheduleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleRefresh == null) {
        break missingId;
      }

      id = R.id.class_schedule_student_list;
      ClassScheduleStudentListViewImpl classScheduleStudentList = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleStudentList == null) {
        break missingId;
      }

      id = R.id.class_schedule_view_type;
      ImageView classScheduleViewType = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleViewType == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, since here it is the caller's parent
      // and can be any ViewGroup type.
      return new ClassScheduleBinding(rootView, classScheduleCalendar, classScheduleClassGroupList,
          classScheduleDateList, classScheduleLoading, classScheduleRefresh,
          classScheduleStudentList, classScheduleViewType);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
