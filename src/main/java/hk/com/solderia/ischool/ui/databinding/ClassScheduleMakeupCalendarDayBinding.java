/*
 * Binds the class_schedule_makeup_calendar_day layout without exposing any child views. inflate
 * attaches the layout's content to a required parent and wraps that parent, so the root is the
 * container the caller supplied.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class ClassScheduleMakeupCalendarDayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ClassScheduleMakeupCalendarDayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleMakeupCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches here, so the binding wraps parent; there is no separately inflated view
    // to return.
    inflater.inflate(R.layout.class_schedule_makeup_calendar_day, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleMakeupCalendarDayBinding bind(@NonNull View rootView) {
    // bind performs no lookups, so any non-null view produces a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClassScheduleMakeupCalendarDayBinding(rootView);
  }
}
