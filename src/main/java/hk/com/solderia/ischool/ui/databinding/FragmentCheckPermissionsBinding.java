/*
 * Binds the fragment_check_permissions layout: a ConstraintLayout root with a nested empty-state
 * view, a RecyclerView list and a SwipeRefreshLayout. Both inflate overloads pass a detached root
 * to bind. bind finds the empty view, binds it through EmptyViewBinding.bind, then looks up the
 * list and the swipe layout, stopping at the first view it cannot find.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class FragmentCheckPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included empty view, so callers reach its text1 through this field
   * rather than through a direct view reference.
   */
  @NonNull
  public final EmptyViewBinding empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentCheckPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewBinding empty, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root ConstraintLayout is returned; attaching, when requested, follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckPermissionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty view is found by this module's id and is then handed to EmptyViewBinding.bind,
      // so it must itself be a ConstraintLayout that contains android.R.id.text1.
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // If the nested view lacks text1, EmptyViewBinding.bind throws its own error naming text1,
      // and list and swipe_layout are never checked.
      EmptyViewBinding binding_empty = EmptyViewBinding.bind(empty);

      // The list uses the platform id android.R.id.list, not an id from this module's R class.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the empty view and the list were both found.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentCheckPermissionsBinding((ConstraintLayout) rootView, binding_empty, list,
          swipeLayout);
    }
    // The message names the first missing id of empty, list and swipe_layout, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
