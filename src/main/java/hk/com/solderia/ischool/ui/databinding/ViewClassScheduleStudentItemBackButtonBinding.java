/*
 * Wraps the back-button layout for the student item, whose root is an IconTitleView, and exposes
 * only that typed root. inflate creates the view, attaches it to a parent only when asked, and
 * passes it to bind, which rejects null and casts it to IconTitleView.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.IconTitleView;

public final class ViewClassScheduleStudentItemBackButtonBinding implements ViewBinding {
  @NonNull
  private final IconTitleView rootView;

  private ViewClassScheduleStudentItemBackButtonBinding(@NonNull IconTitleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleStudentItemBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form without a parent or attaching, so the button view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleStudentItemBackButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. The separate addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_class_schedule_student_item_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleStudentItemBackButtonBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException naming rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an IconTitleView throws a ClassCastException.
    return new ViewClassScheduleStudentItemBackButtonBinding( (IconTitleView)rootView);
  }
}
