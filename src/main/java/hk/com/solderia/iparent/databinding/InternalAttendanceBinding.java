/*
 * Binds the internal_attendance layout, which is inflated straight into a parent the caller
 * supplies instead of producing a root of its own. Because of this, getRoot returns that parent,
 * and bind searches it for the attendance code image, its loading progress bar, the student list
 * and the switch-type image. If any of these children is missing, bind throws a
 * NullPointerException naming its id, so a returned binding always has all four fields set.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.mvpc.impl.attendance.StudentListViewImpl;

/**
 * A view binding for layout R.layout.internal_attendance.
 */
public final class InternalAttendanceBinding implements ViewBinding {
  /**
   * Holds the caller's parent, not a view from this layout; the layout's children are added into
   * it.
   */
  @NonNull
  private final View rootView;

  /**
   * View {@link ImageView} with ID {@code id/attendance_code}.
   */
  @NonNull
  public final ImageView attendanceCode;

  /**
   * View {@link ProgressBar} with ID {@code id/attendance_code_loading}.
   */
  @NonNull
  public final ProgressBar attendanceCodeLoading;

  /**
   * View {@link StudentListViewImpl} with ID {@code id/attendance_student_list}.
   */
  @NonNull
  public final StudentListViewImpl attendanceStudentList;

  /**
   * View {@link ImageView} with ID {@code id/attendance_switch_type}.
   */
  @NonNull
  public final ImageView attendanceSwitchType;

  private InternalAttendanceBinding(@NonNull View rootView, @NonNull ImageView attendanceCode,
      @NonNull ProgressBar attendanceCodeLoading,
      @NonNull StudentListViewImpl attendanceStudentList,
      @NonNull ImageView attendanceSwitchType) {
    this.rootView = rootView;
    this.attendanceCode = attendanceCode;
    this.attendanceCodeLoading = attendanceCodeLoading;
    this.attendanceStudentList = attendanceStudentList;
    this.attendanceSwitchType = attendanceSwitchType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other inflate methods there is no detached form: a parent is required, and the
   * inflated children always end up inside it.
   */
  @NonNull
  public static InternalAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the annotation does not block null at runtime; it fails with a
    // clear message before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so its result is ignored and the
    // parent itself is bound.
    inflater.inflate(R.layout.internal_attendance, parent);
    return bind(parent);
  }

  @NonNull
  public static InternalAttendanceBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first missing view, whose id is left in id
    // for the exception below.
    int id;
    missingId: {
      id = R.id.attendance_code;
      ImageView attendanceCode = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCode == null) {
        break missingId;
      }

      id = R.id.attendance_code_loading;
      ProgressBar attendanceCodeLoading = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCodeLoading == null) {
        break missingId;
      }

      id = R.id.attendance_student_list;
      StudentListViewImpl attendanceStudentList = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStudentList == null) {
        break missingId;
      }

      id = R.id.attendance_switch_type;
      ImageView attendanceSwitchType = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSwitchType == null) {
        break missingId;
      }

      // rootView is passed without a cast, matching the View-typed field, so a parent of any type
      // is accepted.
      return new InternalAttendanceBinding(rootView, attendanceCode, attendanceCodeLoading,
          attendanceStudentList, attendanceSwitchType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
