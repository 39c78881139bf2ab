/*
 * Wraps a list-item layout whose root is a ClassScheduleSwipeLayout. inflate creates the view
 * without attaching it, adds it to the parent on request, and calls bind. bind casts the root once
 * and stores it both as rootView and as swipeLayout.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.classschedule.views.ClassScheduleSwipeLayout;

public final class ClassScheduleListItemBinding implements ViewBinding {
  @NonNull
  private final ClassScheduleSwipeLayout rootView;

  /**
   * Same instance as rootView, so callers can reach the swipe layout by name without casting
   * getRoot.
   */
  @NonNull
  public final ClassScheduleSwipeLayout swipeLayout;

  private ClassScheduleListItemBinding(@NonNull ClassScheduleSwipeLayout rootView,
      @NonNull ClassScheduleSwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ClassScheduleSwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters while attachment is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.class_schedule_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassScheduleListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the swipe layout; any other root type throws
    // ClassCastException.
    ClassScheduleSwipeLayout swipeLayout = (ClassScheduleSwipeLayout) rootView;

    return new ClassScheduleListItemBinding((ClassScheduleSwipeLayout) rootView, swipeLayout);
  }
}
