/*
 * Wraps the extend-list item layout, whose root is a ClassScheduleExtendListItemView, and exposes
 * just that typed root. Both inflate forms go through bind, which null-checks the view and casts
 * it, so getRoot always returns the layout's top view as that type.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.classschedule.extend.ClassScheduleExtendListItemView;

public final class ViewClassScheduleExtendListItemBinding implements ViewBinding {
  @NonNull
  private final ClassScheduleExtendListItemView rootView;

  private ViewClassScheduleExtendListItemBinding(@NonNull ClassScheduleExtendListItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClassScheduleExtendListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleExtendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form calls the full one with no parent and no attaching, giving a detached view without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleExtendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. parent, when present, only provides layout
    // params, and the separate addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_class_schedule_extend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleExtendListItemBinding bind(@NonNull View rootView) {
    // This checks for null before casting, so the failure names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ClassScheduleExtendListItemView causes a ClassCastException.
    return new ViewClassScheduleExtendListItemBinding( (ClassScheduleExtendListItemView)rootView);
  }
}
