/*
 * Binds the internal_fragment_center_selector layout, a RelativeLayout that holds a RecyclerView
 * and a Toolbar. Callers either inflate it, with optional attachment to a parent, or bind a tree
 * that already exists. bind finds both children by id and throws with the first missing id, so
 * both public fields are always set on a returned binding.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

/**
 * A view binding for layout R.layout.internal_fragment_center_selector.
 */
public final class InternalFragmentCenterSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * View {@link RecyclerView} with ID {@code id/recycler_view}.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * View {@link Toolbar} with ID {@code id/toolbar}.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind creates instances, and only after both lookups succeed.
   */
  private InternalFragmentCenterSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentCenterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentCenterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies layout params, and
    // the view is added below when requested.
    View root = inflater.inflate(R.layout.internal_fragment_center_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentCenterSelectorBinding bind(@NonNull View rootView) {
    // The recycler view is checked before the toolbar, so when both are absent the error names
    // recycler_view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails with ClassCastException after both
      // children have been found.
      return new InternalFragmentCenterSelectorBinding((RelativeLayout) rootView, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
