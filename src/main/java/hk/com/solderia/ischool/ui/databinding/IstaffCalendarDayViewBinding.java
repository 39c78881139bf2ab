/*
 * Binds the istaff_calendar_day_view layout, which has a RelativeLayout root, to its four
 * children: two ImageViews, a TextView for the day and a TimeCircle. inflate creates the root
 * detached, optionally adds it to a parent, and always binds that root. bind resolves the four ids
 * in order and throws on the first missing one.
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

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.timeslot.TimeCircle;

public final class IstaffCalendarDayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendarToday;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TimeCircle timeCircle;

  private IstaffCalendarDayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calendarToday, @NonNull TextView dayView, @NonNull ImageView imgSelected,
      @NonNull TimeCircle timeCircle) {
    this.rootView = rootView;
    this.calendarToday = calendarToday;
    this.dayView = dayView;
    this.imgSelected = imgSelected;
    this.timeCircle = timeCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IstaffCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IstaffCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added by hand, which needs
    // a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.istaff_calendar_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IstaffCalendarDayViewBinding bind(@NonNull View rootView) {
    int id;
    // A break at any lookup skips the constructor; falling out of the block goes to the error
    // naming the id left in id.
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

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.time_circle;
      TimeCircle timeCircle = ViewBindings.findChildViewById(rootView, id);
      if (timeCircle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws even though all four
      // children were found.
      return new IstaffCalendarDayViewBinding((RelativeLayout) rootView, calendarToday, dayView,
          imgSelected, timeCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
