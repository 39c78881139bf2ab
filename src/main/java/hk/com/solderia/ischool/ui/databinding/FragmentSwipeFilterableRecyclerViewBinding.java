/*
 * Binds a layout whose root is itself a SwipeRefreshLayout holding a list and an empty-state
 * child. Only two children are looked up; the swipe container is the root, so swipeLayout and
 * getRoot() return the same object. bind checks the empty view and then the list, and constructs
 * the binding only if both exist.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class FragmentSwipeFilterableRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyViewBinding empty;

  /**
   * Named list because the layout gives the RecyclerView the platform ID android.R.id.list.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Same instance as rootView, reachable both through getRoot() and under this name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentSwipeFilterableRecyclerViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyViewBinding empty, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeFilterableRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeFilterableRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_swipe_filterable_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeFilterableRecyclerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup is needed because the root is the swipe container, so this step can never take
      // the missing-ID path, though a root of another type throws ClassCastException.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSwipeFilterableRecyclerViewBinding((SwipeRefreshLayout) rootView,
          binding_empty, list, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
