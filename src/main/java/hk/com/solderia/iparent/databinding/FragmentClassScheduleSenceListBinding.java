/*
 * Holds typed references to the views of the list variant of the class schedule layout, which
 * shares its seven child ids and types with the calendar and half variants. A caller inflates
 * through one of the inflate methods, or inflates elsewhere and calls bind. Either way, bind
 * checks every child in the order of the fields before creating the immutable instance.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.classschedule.ClassScheduleBottomNavigationView;
import hk.com.solderia.ischool.widget.calendars.iSchoolCalendarView;

public final class FragmentClassScheduleSenceListBinding implements ViewBinding {
  /**
   * rootView is kept private and exposed only through getRoot, while the children are public final
   * fields set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final iSchoolCalendarView calendar;

  @NonNull
  public final ClassScheduleBottomNavigationView classScheduleBottomNavigationView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentClassScheduleSenceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull iSchoolCalendarView calendar,
      @NonNull ClassScheduleBottomNavigationView classScheduleBottomNavigationView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView emptyText,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.classScheduleBottomNavigationView = classScheduleBottomNavigationView;
    this.constraintLayout = constraintLayout;
    this.emptyText = emptyText;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassScheduleSenceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned root
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassScheduleSenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; with true the inflater would
    // return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_class_schedule_sence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassScheduleSenceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view is reported as soon as it is found absent. With calendar present but
    // class_schedule_bottom_navigation_view missing, the second check breaks out with id still
    // holding that value, and the remaining five views are never looked up.
    missingId: {
      id = R.id.calendar;
      iSchoolCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.class_schedule_bottom_navigation_view;
      // The result is typed by the assignment target; a view with this id of some other class
      // surfaces as a ClassCastException at this assignment.
      ClassScheduleBottomNavigationView classScheduleBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // All seven references plus the cast root go to the private constructor in field order; the
      // cast fails if the inflated root is not a ConstraintLayout.
      return new FragmentClassScheduleSenceListBinding((ConstraintLayout) rootView, calendar,
          classScheduleBottomNavigationView, constraintLayout, emptyText, guideline, recyclerView,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
