/*
 * Wraps the time_slot_class_header layout, a ConstraintLayout root with one TextView,
 * txt_class_list_header. inflate returns the layout root and hands it to bind. bind checks for
 * that one child and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class TimeSlotClassHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtClassListHeader;

  private TimeSlotClassHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtClassListHeader) {
    this.rootView = rootView;
    this.txtClassListHeader = txtClassListHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotClassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotClassHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root, not parent; parent is added to
    // only when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.time_slot_class_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotClassHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup, so a break leaves R.id.txt_class_list_header in it for the
    // message below.
    missingId:
    {
      id = R.id.txt_class_list_header;
      TextView txtClassListHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtClassListHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new TimeSlotClassHeaderBinding((ConstraintLayout) rootView, txtClassListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into its full resource name, so the message ends with
    // id/txt_class_list_header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
