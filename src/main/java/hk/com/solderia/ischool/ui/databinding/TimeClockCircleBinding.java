/*
 * Binds a clock face made of a RelativeLayout, hour and minute labels and a TimeCircle, which
 * inflate adds straight into a caller's parent. Because the layout is attached during inflation,
 * bind receives the parent and searches its descendants, so the binding's root is the caller's
 * container and is typed only as View. bind checks the four ids in order and throws on the first
 * one it cannot find.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.timeslot.TimeCircle;

public final class TimeClockCircleBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, which is why it is
   * not cast to a specific layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout clockLayout;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final TextView minuteLabel;

  @NonNull
  public final TimeCircle timeCircle;

  private TimeClockCircleBinding(@NonNull View rootView, @NonNull RelativeLayout clockLayout,
      @NonNull TextView hourLabel, @NonNull TextView minuteLabel,
      @NonNull TimeCircle timeCircle) {
    this.rootView = rootView;
    this.clockLayout = clockLayout;
    this.hourLabel = hourLabel;
    this.minuteLabel = minuteLabel;
    this.timeCircle = timeCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeClockCircleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time, so a null parent fails here
    // with the message parent instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so this class offers no
    // attachToParent choice and no single-argument overload.
    inflater.inflate(R.layout.time_clock_circle, parent);
    return bind(parent);
  }

  @NonNull
  public static TimeClockCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId:
    {
      id = R.id.clock_layout;
      RelativeLayout clockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.hour_label;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.minute_label;
      TextView minuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (minuteLabel == null) {
        break missingId;
      }

      id = R.id.time_circle;
      TimeCircle timeCircle = ViewBindings.findChildViewById(rootView, id);
      if (timeCircle == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so any view that contains all four ids can be bound.
      return new TimeClockCircleBinding(rootView, clockLayout, hourLabel, minuteLabel, timeCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
