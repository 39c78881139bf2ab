/*
 * Wraps the student item layout, whose root is a ClassScheduleStudentItemViewImpl, and holds only
 * that typed root with no child references. The short inflate calls the long one, which inflates
 * the view, optionally adds it to a parent, and passes it to bind for the null check and cast.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.classschedule.studentlist.ClassScheduleStudentItemViewImpl;

public final class ViewClassScheduleStudentItemBinding implements ViewBinding {
  @NonNull
  private final ClassScheduleStudentItemViewImpl rootView;

  private ViewClassScheduleStudentItemBinding(@NonNull ClassScheduleStudentItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClassScheduleStudentItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is created detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so parent only shapes layout params.
    // When attachToParent is true, the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_class_schedule_student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleStudentItemBinding bind(@NonNull View rootView) {
    // An explicit check makes a null argument fail with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a ClassScheduleStudentItemViewImpl.
    return new ViewClassScheduleStudentItemBinding( (ClassScheduleStudentItemViewImpl)rootView);
  }
}
