/*
 * Binds the ischool_date_time_picker layout to typed fields: two RelativeLayout sections, two
 * MakeupDatePicker date pickers, a WheelPicker and a WheelTimePicker for times, a RadioGroup with
 * two RadioButtons, and a placeholder TextView. inflate adds the layout's views straight into a
 * caller-supplied parent and then binds that parent, so the parent itself becomes the root. bind
 * can also be called on a view that already holds these children. It looks up ten child ids in a
 * fixed order and either returns a binding with every field set or throws, naming the first id it
 * could not find.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.WheelTimePicker;
import hk.com.solderia.ischool.widget.classschedule.MakeupDatePicker;

public final class IschoolDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout layoutAutoCalendar;

  @NonNull
  public final RelativeLayout layoutManualCalendar;

  @NonNull
  public final MakeupDatePicker makeupDatePicker;

  @NonNull
  public final WheelPicker makeupTimePicker;

  @NonNull
  public final MakeupDatePicker manualDatePicker;

  @NonNull
  public final WheelTimePicker manualTimePicker;

  @NonNull
  public final RadioButton radioBtnAutoCalendar;

  @NonNull
  public final RadioButton radioBtnManualCalendar;

  @NonNull
  public final RadioGroup radioGpMode;

  @NonNull
  public final TextView txtTimePlaceholder;

  /**
   * Private, so the only way in is bind, which calls this after every lookup has returned a view;
   * each field is therefore non-null and fixed for the binding's life.
   */
  private IschoolDateTimePickerBinding(@NonNull View rootView,
      @NonNull RelativeLayout layoutAutoCalendar, @NonNull RelativeLayout layoutManualCalendar,
      @NonNull MakeupDatePicker makeupDatePicker, @NonNull WheelPicker makeupTimePicker,
      @NonNull MakeupDatePicker manualDatePicker, @NonNull WheelTimePicker manualTimePicker,
      @NonNull RadioButton radioBtnAutoCalendar, @NonNull RadioButton radioBtnManualCalendar,
      @NonNull RadioGroup radioGpMode, @NonNull TextView txtTimePlaceholder) {
    this.rootView = rootView;
    this.layoutAutoCalendar = layoutAutoCalendar;
    this.layoutManualCalendar = layoutManualCalendar;
    this.makeupDatePicker = makeupDatePicker;
    this.makeupTimePicker = makeupTimePicker;
    this.manualDatePicker = manualDatePicker;
    this.manualTimePicker = manualTimePicker;
    this.radioBtnAutoCalendar = radioBtnAutoCalendar;
    this.radioBtnManualCalendar = radioBtnManualCalendar;
    this.radioGpMode = radioGpMode;
    this.txtTimePlaceholder = txtTimePlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IschoolDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the layout is inflated directly into it and the parent is
    // what gets bound; there is no detached-root variant for this layout.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so its return value can be
    // ignored and bind is run on parent itself.
    inflater.inflate(R.layout.ischool_date_time_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static IschoolDateTimePickerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup the code below the
    // block still knows which id was missing.
    int id;
    // Any break leaves this block, skips the constructor and falls through to the error path;
    // reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.layout_auto_calendar;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; a view of the wrong class would fail the cast on assignment instead.
      RelativeLayout layoutAutoCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoCalendar == null) {
        break missingId;
      }

      id = R.id.layout_manual_calendar;
      RelativeLayout layoutManualCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualCalendar == null) {
        break missingId;
      }

      id = R.id.makeup_date_picker;
      MakeupDatePicker makeupDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (makeupDatePicker == null) {
        break missingId;
      }

      id = R.id.makeup_time_picker;
      WheelPicker makeupTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (makeupTimePicker == null) {
        break missingId;
      }

      id = R.id.manual_date_picker;
      MakeupDatePicker manualDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (manualDatePicker == null) {
        break missingId;
      }

      id = R.id.manual_time_picker;
      WheelTimePicker manualTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (manualTimePicker == null) {
        break missingId;
      }

      id = R.id.radio_btn_auto_calendar;
      RadioButton radioBtnAutoCalendar = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAutoCalendar == null) {
        break missingId;
      }

      id = R.id.radio_btn_manual_calendar;
      RadioButton radioBtnManualCalendar = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnManualCalendar == null) {
        break missingId;
      }

      id = R.id.radio_gp_mode;
      RadioGroup radioGpMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGpMode == null) {
        break missingId;
      }

      id = R.id.txt_time_placeholder;
      TextView txtTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (txtTimePlaceholder == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null, so the binding never holds a null field.
      return new IschoolDateTimePickerBinding(rootView, layoutAutoCalendar, layoutManualCalendar,
          makeupDatePicker, makeupTimePicker, manualDatePicker, manualTimePicker,
          radioBtnAutoCalendar, radioBtnManualCalendar, radioGpMode, txtTimePlaceholder);
    }
    // For example, if layout_manual_calendar is absent, id still holds
    // R.id.layout_manual_calendar, that resource's name goes into the message, and the eight later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
