/*
 * Holds the SearchView that makes up the whole internal_photo_home_search_view layout; there are
 * no child views, so binding amounts to casting the root.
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
 * A view binding for layout R.layout.internal_photo_home_search_view.
 */
public final class InternalPhotoHomeSearchViewBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  private InternalPhotoHomeSearchViewBinding(@NonNull SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  /**
   * Returns a search view that is not attached and has no layout params from a parent.
   */
  @NonNull
  public static InternalPhotoHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalPhotoHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here; attachment happens by addView when
    // requested, and the SearchView root is then bound.
    View root = inflater.inflate(R.layout.internal_photo_home_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalPhotoHomeSearchViewBinding bind(@NonNull View rootView) {
    // Only null is rejected; a root that is not a SearchView fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InternalPhotoHomeSearchViewBinding((SearchView) rootView);
  }
}
