/*
 * Binds the next-class title row, a RelativeLayout whose single required child uses the platform
 * ID android.R.id.text1 rather than an app-defined ID. With only one child, bind checks it
 * directly instead of using a labeled block.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class AttendanceNextClassTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView text1;

  private AttendanceNextClassTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceNextClassTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceNextClassTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation first, then an optional addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.attendance_next_class_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceNextClassTitleBinding bind(@NonNull View rootView) {
    // The lookup uses the framework ID, so the layout's text view must carry @android:id/text1.
    // The exception message then shows the android package resource name.
    TextView text1 = ViewBindings.findChildViewById(rootView, android.R.id.text1);
    if (text1 == null) {
      String missingId = rootView.getResources().getResourceName(android.R.id.text1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException when rootView is not a RelativeLayout.
    return new AttendanceNextClassTitleBinding((RelativeLayout) rootView, text1);
  }
}
