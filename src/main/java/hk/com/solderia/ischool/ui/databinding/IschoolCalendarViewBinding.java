/*
 * Binds the calendar view layout after it has been inflated directly into a caller's container.
 * inflate attaches the layout to parent and then binds from parent, so getRoot returns that
 * parent. The view found under ID empty is wrapped in its own EmptyViewBinding, and list and week
 * are kept as plain views. A missing ID ends in a NullPointerException that names it.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

/**
 * {@link ViewBinding} for {@code ischool_calendar_view.xml}.
 */
@SuppressWarnings("unused")
public final class IschoolCalendarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout week;

  private IschoolCalendarViewBinding(@NonNull View rootView, @NonNull EmptyViewBinding empty,
      @NonNull RecyclerView list, @NonNull LinearLayout week) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.week = week;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IschoolCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks @NonNull at run time, because a parent is needed both to attach the layout and to
    // serve as the root for binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind run
    // from parent itself.
    inflater.inflate(R.layout.ischool_calendar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IschoolCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Binds the empty view through its own binding class, and that nested binding is what the
      // empty field holds. This happens before list and week are looked up.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      return new IschoolCalendarViewBinding(rootView, binding_empty, list, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
