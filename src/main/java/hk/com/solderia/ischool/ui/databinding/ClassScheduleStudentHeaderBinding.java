/*
 * Binds the class_schedule_student_header layout, which exposes no child views. inflate places the
 * layout's content in a required parent and wraps that parent, so the binding is only a handle on
 * the container.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class ClassScheduleStudentHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ClassScheduleStudentHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleStudentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation means the wrapped root is parent, not a separate view.
    inflater.inflate(R.layout.class_schedule_student_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleStudentHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClassScheduleStudentHeaderBinding(rootView);
  }
}
