/*
 * Binds a calendar day cell whose views are added directly into a caller's container, so the
 * binding's root is that container rather than an inflated view. The inflate method adds the
 * layout into the parent and then binds the parent. The bind method finds each view by id in a
 * fixed order and fails with the resource name of the first one that is missing.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.timeslot.TimeCircle;

public final class IschoolCalendarDayViewBinding implements ViewBinding {
  /**
   * The container passed to inflate, or whatever view was given to bind; no root of its own is
   * inflated.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView calendarToday;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final ImageView imgClassDot;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout layoutDay;

  @NonNull
  public final TimeCircle timeCircle;

  private IschoolCalendarDayViewBinding(@NonNull View rootView, @NonNull ImageView calendarToday,
      @NonNull TextView dayView, @NonNull ImageView imgClassDot, @NonNull ImageView imgSelected,
      @NonNull RelativeLayout layoutDay, @NonNull TimeCircle timeCircle) {
    this.rootView = rootView;
    this.calendarToday = calendarToday;
    this.dayView = dayView;
    this.imgClassDot = imgClassDot;
    this.imgSelected = imgSelected;
    this.layoutDay = layoutDay;
    this.timeCircle = timeCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking form exists because this inflate call attaches the views into the
   * non-null parent, and the binding then wraps that parent.
   */
  @NonNull
  public static IschoolCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime. This check fails with the name "parent" instead
    // of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ischool_calendar_day_view, parent);
    // Binding the parent means each lookup searches everything the parent holds, including views
    // it had before this call.
    return bind(parent);
  }

  @NonNull
  public static IschoolCalendarDayViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.calendar_today;
      ImageView calendarToday = ViewBindings.findChildViewById(rootView, id);
      if (calendarToday == null) {
        break missingId;
      }

      id = R.id.day_view;
      TextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.img_class_dot;
      ImageView imgClassDot = ViewBindings.findChildViewById(rootView, id);
      if (imgClassDot == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // Found as a child, unlike the audio binding's bottom layout, which reuses the root.
      id = R.id.layout_day;
      RelativeLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.time_circle;
      // The lookup is generic and unchecked. A view with this id that is not a TimeCircle throws
      // ClassCastException on this assignment instead of returning null.
      TimeCircle timeCircle = ViewBindings.findChildViewById(rootView, id);
      if (timeCircle == null) {
        break missingId;
      }

      return new IschoolCalendarDayViewBinding(rootView, calendarToday, dayView, imgClassDot,
          imgSelected, layoutDay, timeCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
