/*
 * Gives typed access to the seven required views of the calendar variant of the class schedule
 * layout, held under a ConstraintLayout root. The inflate overloads create the tree and pass its
 * root to bind. bind searches for each child in a fixed order and either returns a fully populated
 * instance or throws on the first view it cannot find, so a returned binding never has an absent
 * field. The instance only holds references and keeps no other state.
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

public final class FragmentClassScheduleSenceCalendarBinding implements ViewBinding {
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

  /**
   * A Guideline is a layout helper, yet it is looked up and required like the visible views, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentClassScheduleSenceCalendarBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentClassScheduleSenceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassScheduleSenceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; parent, if given, only
    // supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_class_schedule_sence_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassScheduleSenceCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, after a break, it holds the identifier that
    // failed; for example, if swipe_layout alone is missing, all six earlier lookups succeed and
    // id ends as R.id.swipe_layout.
    missingId: {
      id = R.id.calendar;
      iSchoolCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.class_schedule_bottom_navigation_view;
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

      // The cast assumes the root passed in is a ConstraintLayout; a root of another type ends in
      // a ClassCastException here, after all lookups have passed.
      return new FragmentClassScheduleSenceCalendarBinding((ConstraintLayout) rootView, calendar,
          classScheduleBottomNavigationView, constraintLayout, emptyText, guideline, recyclerView,
          swipeLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
