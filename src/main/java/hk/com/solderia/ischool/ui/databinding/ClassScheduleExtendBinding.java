/*
 * Binds the class_schedule_extend layout, which exposes no child views, so the binding carries
 * only a root view. inflate adds the layout's content directly into a caller-supplied parent and
 * then wraps that parent, while bind wraps whatever view it receives.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class ClassScheduleExtendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ClassScheduleExtendBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleExtendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before any inflation
    // work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the binding's root is the parent itself
    // rather than a newly created view.
    inflater.inflate(R.layout.class_schedule_extend, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleExtendBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClassScheduleExtendBinding(rootView);
  }
}
