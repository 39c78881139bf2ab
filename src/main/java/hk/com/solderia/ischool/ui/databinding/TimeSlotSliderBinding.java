/*
 * Binds the time_slot_slider layout: a RelativeLayout root holding a remove icon, a RangeSeekBar
 * from the com.jaygoo.widget library, and a time label. inflate builds the row without attaching
 * it, adds it to the parent only when asked, and passes it to bind. bind looks up the three
 * children in order and throws, naming the first one that is missing. Callers reach the views
 * through the public final fields, and the binding keeps no other state.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;

import hk.com.solderia.ischool.ui.R;

public final class TimeSlotSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final RangeSeekBar rangeSeekbar;

  @NonNull
  public final TextView timeLabel;

  private TimeSlotSliderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRemove,
      @NonNull RangeSeekBar rangeSeekbar, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.rangeSeekbar = rangeSeekbar;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout parameters. attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.time_slot_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotSliderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups go img_remove, range_seekbar, time_label, and id is set before each one. If
    // img_remove is present but range_seekbar is missing, the message names range_seekbar and
    // time_label is never searched.
    missingId: {
      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.range_seekbar;
      RangeSeekBar rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The three children were found above; the root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new TimeSlotSliderBinding((RelativeLayout) rootView, imgRemove, rangeSeekbar,
          timeLabel);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
