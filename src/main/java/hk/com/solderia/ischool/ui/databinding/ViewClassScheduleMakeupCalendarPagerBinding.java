/*
 * Wraps the make-up calendar pager layout, whose root is a CenterCalendarDatePicker, so the
 * binding exposes just that picker as its typed root. Both inflate forms create the view, attach
 * it only on request, and finish in bind, which null-checks the view and casts it.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.CenterCalendarDatePicker;

public final class ViewClassScheduleMakeupCalendarPagerBinding implements ViewBinding {
  @NonNull
  private final CenterCalendarDatePicker rootView;

  private ViewClassScheduleMakeupCalendarPagerBinding(@NonNull CenterCalendarDatePicker rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CenterCalendarDatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleMakeupCalendarPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form calls the full one with a null parent and no attaching, so the picker is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleMakeupCalendarPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent is used only for layout params. With
    // attachToParent true, the addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_class_schedule_makeup_calendar_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleMakeupCalendarPagerBinding bind(@NonNull View rootView) {
    // This guard gives a named NullPointerException for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException unless the root is a CenterCalendarDatePicker.
    return new ViewClassScheduleMakeupCalendarPagerBinding( (CenterCalendarDatePicker)rootView);
  }
}
