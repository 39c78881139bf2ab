/*
 * Wraps the time_slot_class_item layout, whose top view is itself a ClassRecordView, in a
 * ViewBinding. Both inflate overloads build the view from that layout without attaching it, add it
 * to the parent only when asked, and then pass it to bind, which casts the view and stores it.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.classschedule.ClassRecordView;

public final class TimeSlotClassItemBinding implements ViewBinding {
  @NonNull
  private final ClassRecordView rootView;

  @NonNull
  public final ClassRecordView timeSlotClassItem;

  private TimeSlotClassItemBinding(@NonNull ClassRecordView rootView,
      @NonNull ClassRecordView timeSlotClassItem) {
    this.rootView = rootView;
    this.timeSlotClassItem = timeSlotClassItem;
  }

  @Override
  @NonNull
  public ClassRecordView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets the parent's layout parameters without
    // being attached, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.time_slot_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotClassItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ClassRecordView throws ClassCastException here.
    ClassRecordView timeSlotClassItem = (ClassRecordView) rootView;

    return new TimeSlotClassItemBinding((ClassRecordView) rootView, timeSlotClassItem);
  }
}
