/*
 * Wraps the internal_message_list_search_view layout, whose root is itself an AppCompat
 * SearchView, so the binding holds only that view and looks up no children.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.iparent.R;

/**
 * A view binding for layout R.layout.internal_message_list_search_view.
 */
public final class InternalMessageListSearchViewBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  private InternalMessageListSearchViewBinding(@NonNull SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalMessageListSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalMessageListSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only, attaches the search view afterwards just
    // when attachToParent is true, and then binds it.
    View root = inflater.inflate(R.layout.internal_message_list_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalMessageListSearchViewBinding bind(@NonNull View rootView) {
    // A null root is the only case checked here; a root of another type fails at the SearchView
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InternalMessageListSearchViewBinding((SearchView) rootView);
  }
}
