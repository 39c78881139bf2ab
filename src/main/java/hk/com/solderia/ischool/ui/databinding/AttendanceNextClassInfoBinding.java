/*
 * Binds the next-class info card: a RelativeLayout root with an AnalogClockView followed by class
 * type, room, subject and time labels. Both inflate overloads inflate without attaching, add the
 * root to a parent only when asked, and then pass it to bind. bind resolves the clock first and
 * the four labels after it, returning a binding only when all five exist.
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
import hk.com.solderia.ischool.widget.AnalogClockView;

public final class AttendanceNextClassInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClockView clockTime;

  @NonNull
  public final TextView txtClassType;

  @NonNull
  public final TextView txtRoom;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTime;

  private AttendanceNextClassInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AnalogClockView clockTime, @NonNull TextView txtClassType,
      @NonNull TextView txtRoom, @NonNull TextView txtSubject, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.clockTime = clockTime;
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
  public static AttendanceNextClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceNextClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so its layout params come from parent when one is
    // given, and attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.attendance_next_class_info, parent, false);
    if (attachToParent) {
      // This step throws if attachToParent is true but parent is null. The root is added before
      // bind, so it stays in parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceNextClassInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at that view's ID. A layout lacking clock_time
    // reports clock_time even if every label is also missing.
    missingId: {
      id = R.id.clock_time;
      AnalogClockView clockTime = ViewBindings.findChildViewById(rootView, id);
      if (clockTime == null) {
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

      // The five children are confirmed before the cast, so a non-RelativeLayout root still fails
      // here, with ClassCastException.
      return new AttendanceNextClassInfoBinding((RelativeLayout) rootView, clockTime, txtClassType,
          txtRoom, txtSubject, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
