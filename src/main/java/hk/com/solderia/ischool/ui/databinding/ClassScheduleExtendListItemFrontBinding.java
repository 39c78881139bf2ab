/*
 * Wraps the class_schedule_extend_list_item_front layout, whose root must be a FrameLayout and
 * which has no other bound views. Both inflate overloads end in bind, which casts the supplied
 * view to FrameLayout and stores it as the root.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class ClassScheduleExtendListItemFrontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ClassScheduleExtendListItemFrontBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleExtendListItemFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassScheduleExtendListItemFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root instead of parent, while a non-null
    // parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.class_schedule_extend_list_item_front, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the one-argument overload passes null and
      // false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassScheduleExtendListItemFrontBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ClassScheduleExtendListItemFrontBinding((FrameLayout) rootView);
  }
}
