/*
 * Binds the class schedule header: a RelativeLayout root with one nested RelativeLayout,
 * layout_top. Either inflate path ends in bind. bind requires that child and throws a
 * NullPointerException naming its ID when it is absent.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class HeaderClassScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by ID under the root, held apart from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  private HeaderClassScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTop) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand if asked. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.header_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HeaderClassScheduleBinding.bind(root);
  }

  @NonNull
  public static HeaderClassScheduleBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing view so the error can name it.
    int id;
    missingId: {
      // The found view must be a RelativeLayout; any other type with this ID throws
      // ClassCastException on assignment.
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, R.id.layout_top);
      if (layoutTop == null) {
        id = R.id.layout_top;
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout as well.
      return new HeaderClassScheduleBinding((RelativeLayout) rootView, layoutTop);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
