/*
 * Binding for the internal_attendance_student_list layout, which is inflated into a required
 * parent and exposes no child views, so the binding only keeps that parent as its root.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;

/**
 * A view binding for layout R.layout.internal_attendance_student_list.
 */
public final class InternalAttendanceStudentListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private InternalAttendanceStudentListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout's contents are inflated straight into it, and it is
   * the parent that gets bound.
   */
  @NonNull
  public static InternalAttendanceStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.internal_attendance_student_list, parent);
    return bind(parent);
  }

  @NonNull
  public static InternalAttendanceStudentListBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this null check is the only validation bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InternalAttendanceStudentListBinding(rootView);
  }
}
