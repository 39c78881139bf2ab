/*
 * Binds the class_schedule_status_view layout and exposes its status ImageView. inflate attaches
 * the layout's content to a required parent and then binds that parent, so the image is looked up
 * among the parent's children. bind throws if the image is not found.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class ClassScheduleStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgClassScheduleStatus;

  private ClassScheduleStatusViewBinding(@NonNull View rootView,
      @NonNull ImageView imgClassScheduleStatus) {
    this.rootView = rootView;
    this.imgClassScheduleStatus = imgClassScheduleStatus;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since this call attaches to parent, the lookup in bind runs against parent, and the
    // binding's root is parent.
    inflater.inflate(R.layout.class_schedule_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path, with id still holding
    // the id that was searched for.
    missingId: {
      id = R.id.img_class_schedule_status;
      ImageView imgClassScheduleStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgClassScheduleStatus == null) {
        break missingId;
      }

      return new ClassScheduleStatusViewBinding(rootView, imgClassScheduleStatus);
    }
    // Reaching this point means img_class_schedule_status was absent; the message appends that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
