/*
 * Binds the time_slot_setting layout, whose views are inflated straight into a parent supplied by
 * the caller rather than under a root of their own. inflate therefore requires a parent and
 * rejects null. bind searches the view it is given for the RecyclerView time_slot_list and throws
 * if the list is absent.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class TimeSlotSettingBinding implements ViewBinding {
  /**
   * This holds the parent passed to inflate, or the view passed to bind, rather than a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView timeSlotList;

  private TimeSlotSettingBinding(@NonNull View rootView, @NonNull RecyclerView timeSlotList) {
    this.rootView = rootView;
    this.timeSlotList = timeSlotList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is then called on
    // parent to find the list among its new children.
    inflater.inflate(R.layout.time_slot_setting, parent);
    return bind(parent);
  }

  @NonNull
  public static TimeSlotSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.time_slot_list;
      RecyclerView timeSlotList = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotList == null) {
        break missingId;
      }

      return new TimeSlotSettingBinding(rootView, timeSlotList);
    }
    // Converts the ID into its resource name so the exception reports which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
