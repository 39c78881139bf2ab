/*
 * Binds the class_schedule_makeup layout, which exposes no child views. inflate places the
 * layout's content inside the given parent and returns a binding whose root is that parent; bind
 * wraps any non-null view.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class ClassScheduleMakeupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ClassScheduleMakeupBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because this overload attaches to parent, bind receives parent, and getRoot later returns
    // the caller's container rather than a separate inflated view.
    inflater.inflate(R.layout.class_schedule_makeup, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleMakeupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClassScheduleMakeupBinding(rootView);
  }
}
