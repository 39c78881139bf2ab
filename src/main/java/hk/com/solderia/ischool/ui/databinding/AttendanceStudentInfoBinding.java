/*
 * Binds the attendance student info block, a RelativeLayout holding an iSchoolImageAvatarView and
 * a check-in status text. The inflate overloads inflate detached and attach only when asked, then
 * call bind. bind requires both children, avatar first, and otherwise throws naming the first
 * missing one.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class AttendanceStudentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final iSchoolImageAvatarView imgAvatar;

  @NonNull
  public final TextView txtCheckInStatus;

  private AttendanceStudentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull iSchoolImageAvatarView imgAvatar, @NonNull TextView txtCheckInStatus) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.txtCheckInStatus = txtCheckInStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does, and then only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.attendance_student_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceStudentInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a missing img_avatar is reported before
    // txt_check_in_status is even tried.
    missingId: {
      id = R.id.img_avatar;
      iSchoolImageAvatarView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.txt_check_in_status;
      TextView txtCheckInStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckInStatus == null) {
        break missingId;
      }

      // Both children were found, so only a root that is not a RelativeLayout can fail here, with
      // ClassCastException.
      return new AttendanceStudentInfoBinding((RelativeLayout) rootView, imgAvatar,
          txtCheckInStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
