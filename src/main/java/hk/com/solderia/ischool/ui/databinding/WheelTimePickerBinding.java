/*
 * Binds wheel_time_picker by inflating it straight into a required parent and then finding two
 * WheelPicker children, for hours and minutes, under that parent. The parent itself becomes the
 * binding root. bind throws NullPointerException naming the first picker it cannot find, and it
 * checks the hour picker before the minute picker.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import hk.com.solderia.ischool.ui.R;

public final class WheelTimePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WheelPicker hourPicker;

  @NonNull
  public final WheelPicker minutesPicker;

  private WheelTimePickerBinding(@NonNull View rootView, @NonNull WheelPicker hourPicker,
      @NonNull WheelPicker minutesPicker) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.minutesPicker = minutesPicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent and returns parent, so bind
    // searches parent and not a separate layout root.
    inflater.inflate(R.layout.wheel_time_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static WheelTimePickerBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so the error after a break names the missing picker.
    int id;
    missingId: {
      id = R.id.hour_picker;
      WheelPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutes_picker;
      WheelPicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      // The root is stored uncast, so any View that contains both pickers is accepted.
      return new WheelTimePickerBinding(rootView, hourPicker, minutesPicker);
    }
    // For example, if hour_picker is found but minutes_picker is absent, id still holds
    // R.id.minutes_picker and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
