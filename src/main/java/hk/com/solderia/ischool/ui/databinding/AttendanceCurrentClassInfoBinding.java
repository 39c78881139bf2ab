/*
 * Binds the current-class info card: a RelativeLayout root holding check-in status, class type,
 * room, subject and time text fields. Both inflate overloads inflate the layout detached,
 * optionally add the root to a parent, and then call bind; bind can also be used on an already
 * inflated view. bind resolves the five IDs in a fixed order and returns a binding only when every
 * one is found and the root is a RelativeLayout.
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

public final class AttendanceCurrentClassInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtCheckInStatus;

  @NonNull
  public final TextView txtClassType;

  @NonNull
  public final TextView txtRoom;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTime;

  private AttendanceCurrentClassInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtCheckInStatus, @NonNull TextView txtClassType, @NonNull TextView txtRoom,
      @NonNull TextView txtSubject, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtCheckInStatus = txtCheckInStatus;
    this.txtClassType = txtClassType;
    this.txtRoom = txtRoom;
    this.txtSubject = txtSubject;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceCurrentClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and no attachment. The root gets no layout params
    // from a container, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceCurrentClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.attendance_current_class_info, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws. The view is added
    // before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceCurrentClassInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up, so a break leaves id equal to the first
    // missing view. For example, txt_room is reported when status and class type exist but room
    // does not.
    missingId: {
      id = R.id.txt_check_in_status;
      TextView txtCheckInStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckInStatus == null) {
        break missingId;
      }

      id = R.id.txt_class_type;
      TextView txtClassType = ViewBindings.findChildViewById(rootView, id);
      if (txtClassType == null) {
        break missingId;
      }

      id = R.id.txt_room;
      TextView txtRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtRoom == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // five children were found.
      return new AttendanceCurrentClassInfoBinding((RelativeLayout) rootView, txtCheckInStatus,
          txtClassType, txtRoom, txtSubject, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
