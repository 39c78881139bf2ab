/*
 * Wraps the internal_attendance_student_list_hint layout, whose whole content is a single TextView
 * root with no child views to look up.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;

/**
 * A view binding for layout R.layout.internal_attendance_student_list_hint.
 */
public final class InternalAttendanceStudentListHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private InternalAttendanceStudentListHintBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Produces a detached hint view with no layout params from a parent.
   */
  @NonNull
  public static InternalAttendanceStudentListHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalAttendanceStudentListHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and attaches by hand when asked, so bind always
    // receives the TextView itself.
    View root = inflater.inflate(R.layout.internal_attendance_student_list_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalAttendanceStudentListHintBinding bind(@NonNull View rootView) {
    // The only check bind makes, since it searches no children; a root that is not a TextView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InternalAttendanceStudentListHintBinding((TextView) rootView);
  }
}
