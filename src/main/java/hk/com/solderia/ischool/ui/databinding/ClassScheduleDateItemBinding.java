/*
 * Binds the class_schedule_date_item layout to its date and day TextViews. inflate adds the layout
 * into the required parent and binds that parent, so the root is the parent. bind resolves the
 * date view before the day view and throws for the first absent id.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class ClassScheduleDateItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView classScheduleDateItemDate;

  @NonNull
  public final TextView classScheduleDateItemDay;

  private ClassScheduleDateItemBinding(@NonNull View rootView,
      @NonNull TextView classScheduleDateItemDate, @NonNull TextView classScheduleDateItemDay) {
    this.rootView = rootView;
    this.classScheduleDateItemDate = classScheduleDateItemDate;
    this.classScheduleDateItemDay = classScheduleDateItemDay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassScheduleDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.class_schedule_date_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassScheduleDateItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.class_schedule_date_item_date;
      TextView classScheduleDateItemDate = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleDateItemDate == null) {
        break missingId;
      }

      id = R.id.class_schedule_date_item_day;
      TextView classScheduleDateItemDay = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleDateItemDay == null) {
        break missingId;
      }

      // Both arguments are TextViews, so passing them in swapped order would still compile but put
      // date text into the day view; keep this order matched to the constructor's.
      return new ClassScheduleDateItemBinding(rootView, classScheduleDateItemDate,
          classScheduleDateItemDay);
    }
    // A layout lacking only class_schedule_date_item_day passes the date lookup and breaks at the
    // second, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
