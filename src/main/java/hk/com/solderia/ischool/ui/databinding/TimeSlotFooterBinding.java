/*
 * Binds the time_slot_footer layout, a RelativeLayout root holding an add-time-slot container and
 * its text label. inflate builds the views without attaching them, adds them to the parent only
 * when asked, and then calls bind. bind looks up both children by ID and throws if either is
 * absent, and the resulting object holds the root and the two children for callers to read.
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

public final class TimeSlotFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAddTimeSlot;

  @NonNull
  public final TextView txtAddTimeSlot;

  private TimeSlotFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAddTimeSlot, @NonNull TextView txtAddTimeSlot) {
    this.rootView = rootView;
    this.layoutAddTimeSlot = layoutAddTimeSlot;
    this.txtAddTimeSlot = txtAddTimeSlot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false keeps its layout parameters for the root without attaching it,
    // so the later addView uses them. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.time_slot_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if only the text view is absent, the message names
    // txt_add_time_slot.
    missingId: {
      id = R.id.layout_add_time_slot;
      RelativeLayout layoutAddTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTimeSlot == null) {
        break missingId;
      }

      id = R.id.txt_add_time_slot;
      TextView txtAddTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (txtAddTimeSlot == null) {
        break missingId;
      }

      // If the layout's top view is not a RelativeLayout, this cast throws ClassCastException.
      return new TimeSlotFooterBinding((RelativeLayout) rootView, layoutAddTimeSlot,
          txtAddTimeSlot);
    }
    // getResourceName turns the numeric ID into its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
