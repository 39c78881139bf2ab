/*
 * Gives typed access to the five child views of the remaining_day_view layout under its
 * FrameLayout root. inflate creates the tree without attaching it, optionally adds it to a parent,
 * and passes it to bind. bind finds each child by id, stops at the first missing one and throws an
 * exception naming it; otherwise it returns a binding whose fields are fixed for its lifetime.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class RemainingDayViewBinding implements ViewBinding {
  /**
   * Private and read through getRoot, typed as FrameLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView classScheduleRemainingDaysBackground;

  @NonNull
  public final TextView classScheduleRemainingDaysNumber;

  @NonNull
  public final FrameLayout classScheduleRemainingDaysNumberWrapper;

  @NonNull
  public final TextView classScheduleRemainingDaysToday;

  @NonNull
  public final TextView classScheduleRemainingDaysUnit;

  /**
   * Private, so instances come only from bind after all five children were found.
   */
  private RemainingDayViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView classScheduleRemainingDaysBackground,
      @NonNull TextView classScheduleRemainingDaysNumber,
      @NonNull FrameLayout classScheduleRemainingDaysNumberWrapper,
      @NonNull TextView classScheduleRemainingDaysToday,
      @NonNull TextView classScheduleRemainingDaysUnit) {
    this.rootView = rootView;
    this.classScheduleRemainingDaysBackground = classScheduleRemainingDaysBackground;
    this.classScheduleRemainingDaysNumber = classScheduleRemainingDaysNumber;
    this.classScheduleRemainingDaysNumberWrapper = classScheduleRemainingDaysNumberWrapper;
    this.classScheduleRemainingDaysToday = classScheduleRemainingDaysToday;
    this.classScheduleRemainingDaysUnit = classScheduleRemainingDaysUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemainingDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so root layout parameters from XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemainingDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind needs.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.remaining_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemainingDayViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup is preceded by storing its id. For example, if
    // class_schedule_remaining_days_number is missing, the break leaves id equal to that resource,
    // the wrapper, today and unit lookups never run, and the message names the number view.
    missingId: {
      id = R.id.class_schedule_remaining_days_background;
      ImageView classScheduleRemainingDaysBackground = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleRemainingDaysBackground == null) {
        break missingId;
      }

      id = R.id.class_schedule_remaining_days_number;
      TextView classScheduleRemainingDaysNumber = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleRemainingDaysNumber == null) {
        break missingId;
      }

      id = R.id.class_schedule_remaining_days_number_wrapper;
      FrameLayout classScheduleRemainingDaysNumberWrapper = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleRemainingDaysNumberWrapper == null) {
        break missingId;
      }

      id = R.id.class_schedule_remaining_days_today;
      TextView classScheduleRemainingDaysToday = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleRemainingDaysToday == null) {
        break missingId;
      }

      id = R.id.class_schedule_remaining_days_unit;
      TextView classScheduleRemainingDaysUnit = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleRemainingDaysUnit == null) {
        break missingId;
      }

      // Cast only after every child is found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new RemainingDayViewBinding((FrameLayout) rootView,
          classScheduleRemainingDaysBackground, classScheduleRemainingDaysNumber,
          classScheduleRemainingDaysNumberWrapper, classScheduleRemainingDaysToday,
          classScheduleRemainingDaysUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
