/*
 * Binds the class_schedule_class_group_header layout, which exposes no child views, so the binding
 * holds only its root. inflate adds the layout into the required parent and binds that parent as
 * the root.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class ClassScheduleClassGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ClassScheduleClassGroupHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleClassGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.class_schedule_class_group_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleClassGroupHeaderBinding bind(@NonNull View rootView) {
    // No child lookup runs here that could fail on a null root, so null is rejected explicitly
    // before the wrapper is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClassScheduleClassGroupHeaderBinding(rootView);
  }
}
