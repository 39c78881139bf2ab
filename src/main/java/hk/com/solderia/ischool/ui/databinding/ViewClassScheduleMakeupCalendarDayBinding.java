/*
 * Wraps the make-up calendar day layout, whose root is a ClassScheduleMakeupCalendarDayView, and
 * exposes only that root with its specific type. The short inflate calls the long one, which
 * inflates the layout, adds it to a parent only when asked, and passes the view to bind, where it
 * is null-checked and cast.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.classschedule.makeup.ClassScheduleMakeupCalendarDayView;

public final class ViewClassScheduleMakeupCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ClassScheduleMakeupCalendarDayView rootView;

  private ViewClassScheduleMakeupCalendarDayBinding(
      @NonNull ClassScheduleMakeupCalendarDayView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClassScheduleMakeupCalendarDayView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleMakeupCalendarDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This form uses no parent, so the day view is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleMakeupCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params. Adding to parent
    // happens below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_class_schedule_makeup_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleMakeupCalendarDayBinding bind(@NonNull View rootView) {
    // This rejects null by name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is any other type, the cast throws a ClassCastException.
    return new ViewClassScheduleMakeupCalendarDayBinding(
         (ClassScheduleMakeupCalendarDayView)rootView);
  }
}
