/*
 * Wraps a layout whose root is a single TextView, so the binding's only reference is that
 * TextView, returned by getRoot. inflate builds the view, optionally adds it to a parent, and
 * passes it to bind, which rejects null and casts the root to TextView.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class ViewClassScheduleExtendListItemButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewClassScheduleExtendListItemButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleExtendListItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and attaching disabled, so the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleExtendListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and parent only contributes layout params. When
    // attachToParent is true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_class_schedule_extend_list_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleExtendListItemButtonBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView, or a subclass of it, throws a ClassCastException.
    return new ViewClassScheduleExtendListItemButtonBinding( (TextView)rootView);
  }
}
