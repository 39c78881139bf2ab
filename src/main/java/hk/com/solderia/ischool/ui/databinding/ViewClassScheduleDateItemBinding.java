/*
 * Wraps the date item layout, whose root view is a ClassScheduleDateItemViewImpl, and exposes only
 * that typed root. The one-argument inflate calls the three-argument one, which inflates the view,
 * optionally adds it to a parent, and hands it to bind for the null check and cast.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.classschedule.date.ClassScheduleDateItemViewImpl;

public final class ViewClassScheduleDateItemBinding implements ViewBinding {
  @NonNull
  private final ClassScheduleDateItemViewImpl rootView;

  private ViewClassScheduleDateItemBinding(@NonNull ClassScheduleDateItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClassScheduleDateItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, whatever the flag; parent only shapes its layout params. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_class_schedule_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleDateItemBinding bind(@NonNull View rootView) {
    // A null root is rejected by name before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is not a
    // ClassScheduleDateItemViewImpl.
    return new ViewClassScheduleDateItemBinding( (ClassScheduleDateItemViewImpl)rootView);
  }
}
