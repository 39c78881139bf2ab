/*
 * Binds a layout made of a single TextView. bind has no children to find and only wraps the root,
 * so getRoot gives direct access to that TextView.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;

/**
 * A view binding class for the layout resource file R.layout.enrollment_filter_header_item.
 */
public final class EnrollmentFilterHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EnrollmentFilterHeaderItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollmentFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enrollment_filter_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollmentFilterHeaderItemBinding bind(@NonNull View rootView) {
    // There is no id lookup that can fail here, so a null rootView is the only missing-view case
    // checked, and it is reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new EnrollmentFilterHeaderItemBinding((TextView) rootView);
  }
}
