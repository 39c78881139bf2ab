/*
 * Keeps the parent into which the internal_attendance_student_list_item layout is inflated; the
 * layout exposes no child views, so the binding consists of that root alone.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;

/**
 * A view binding for layout R.layout.internal_attendance_student_list_item.
 */
public final class InternalAttendanceStudentListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private InternalAttendanceStudentListItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached inflate: a parent must be given, because the layout is placed inside it
   * and the parent is then bound as the root.
   */
  @NonNull
  public static InternalAttendanceStudentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.internal_attendance_student_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static InternalAttendanceStudentListItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here explicitly, since no later lookup would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InternalAttendanceStudentListItemBinding(rootView);
  }
}
