/*
 * Wraps the class-group item layout, whose root is itself a ClassScheduleClassGroupItemViewImpl,
 * so the binding keeps no child references, only the typed root. Both inflate forms end in bind,
 * which checks the root for null and casts it to that type.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.classschedule.classgrouplist.ClassScheduleClassGroupItemViewImpl;

public final class ViewClassScheduleClassGroupItemBinding implements ViewBinding {
  @NonNull
  private final ClassScheduleClassGroupItemViewImpl rootView;

  private ViewClassScheduleClassGroupItemBinding(
      @NonNull ClassScheduleClassGroupItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClassScheduleClassGroupItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleClassGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleClassGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching happens
    // separately below, and passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_class_schedule_class_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleClassGroupItemBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a named NullPointerException before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    return new ViewClassScheduleClassGroupItemBinding( (ClassScheduleClassGroupItemViewImpl)rootView);
  }
}
