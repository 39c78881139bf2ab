/*
 * Binds the time_slot_header layout, whose ConstraintLayout root contains a RelativeLayout
 * (layout_night) and a TimeClockCircle. inflate creates the tree without attaching it, adds it to
 * the parent only when asked, and then calls bind. bind resolves the two children in a fixed order
 * and throws, naming the first one it cannot find. The root is exposed twice: once through getRoot
 * and once as layoutTimeSlot.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.timeslot.TimeClockCircle;

public final class TimeSlotHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutNight;

  /**
   * This is not a separate child: bind sets it to the root itself, so it and rootView are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutTimeSlot;

  @NonNull
  public final TimeClockCircle timeClockCircle;

  private TimeSlotHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutNight, @NonNull ConstraintLayout layoutTimeSlot,
      @NonNull TimeClockCircle timeClockCircle) {
    this.rootView = rootView;
    this.layoutNight = layoutNight;
    this.layoutTimeSlot = layoutTimeSlot;
    this.timeClockCircle = timeClockCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout parameters without attaching, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.time_slot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run layout_night first, then time_clock_circle. id is set before each lookup, so
    // after a break it names the first missing view; layout_night is named when both are absent.
    missingId: {
      id = R.id.layout_night;
      RelativeLayout layoutNight = ViewBindings.findChildViewById(rootView, id);
      if (layoutNight == null) {
        break missingId;
      }

      // The root serves as layoutTimeSlot, so no lookup or null check is needed. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the clock is looked up.
      ConstraintLayout layoutTimeSlot = (ConstraintLayout) rootView;

      id = R.id.time_clock_circle;
      TimeClockCircle timeClockCircle = ViewBindings.findChildViewById(rootView, id);
      if (timeClockCircle == null) {
        break missingId;
      }

      return new TimeSlotHeaderBinding((ConstraintLayout) rootView, layoutNight, layoutTimeSlot,
          timeClockCircle);
    }
    // The resource name of the missing ID makes the NullPointerException message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
