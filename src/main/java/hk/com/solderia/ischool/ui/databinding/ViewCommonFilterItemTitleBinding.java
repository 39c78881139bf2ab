/*
 * Wraps the view_common_filter_item_title layout, a single FilterTitleItemViewImpl root with no
 * children to bind. Each inflate overload inflates without attaching, optionally adds the root to
 * parent, and ends in bind, which null-checks and casts the root.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.common.filter.title.FilterTitleItemViewImpl;

public final class ViewCommonFilterItemTitleBinding implements ViewBinding {
  @NonNull
  private final FilterTitleItemViewImpl rootView;

  private ViewCommonFilterItemTitleBinding(@NonNull FilterTitleItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterTitleItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonFilterItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* sizes in the XML are not turned into LayoutParams
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonFilterItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_filter_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonFilterItemTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root class fails here with ClassCastException, so bind suits only views from this
    // layout.
    return new ViewCommonFilterItemTitleBinding((FilterTitleItemViewImpl) rootView);
  }
}
