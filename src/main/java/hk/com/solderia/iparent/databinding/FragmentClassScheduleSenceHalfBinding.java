/*
 * Binds the half variant of the class schedule layout, which has the same seven required child
 * views as the other schedule variants, held under a ConstraintLayout root. Control runs from
 * either inflate overload into bind. bind resolves the children one by one against fixed ids and
 * builds the instance only once all are found. The constructor is private, so bind is the single
 * path to an instance and callers can use every field without null checks.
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

public final class FragmentClassScheduleSenceHalfBinding implements ViewBinding {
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

  private FragmentClassScheduleSenceHalfBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentClassScheduleSenceHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassScheduleSenceHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout_ attributes be read
    // against parent, yet the call still returns the layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_class_schedule_sence_half, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here on addView, so callers that attach
      // must supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassScheduleSenceHalfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every check breaks out of this labeled block on a null result; the return inside it is
    // reached only when all seven lookups succeed, and otherwise control falls to the throw after
    // it.
    missingId: {
      id = R.id.calendar;
      // findChildViewById searches below rootView rather than rootView itself, so the root's own
      // id never satisfies a lookup.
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

      return new FragmentClassScheduleSenceHalfBinding((ConstraintLayout) rootView, calendar,
          classScheduleBottomNavigationView, constraintLayout, emptyText, guideline, recyclerView,
          swipeLayout);
    }
    // The message carries the resource name, for example one ending in id/guideline when only the
    // guideline is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
