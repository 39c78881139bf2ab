/*
 * Typed wrapper for the view_common_filter_item_icon_title layout, whose root view is a
 * FilterIconTitleItemViewImpl and which has no bound children. bind takes an already inflated
 * root, rejects null and casts it. The inflate overloads create that root first and then call
 * bind.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.common.filter.icontitle.FilterIconTitleItemViewImpl;

public final class ViewCommonFilterItemIconTitleBinding implements ViewBinding {
  @NonNull
  private final FilterIconTitleItemViewImpl rootView;

  private ViewCommonFilterItemIconTitleBinding(@NonNull FilterIconTitleItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterIconTitleItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonFilterItemIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonFilterItemIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams here. addView below is what attaches
    // it, so the binding still wraps the inflated view.
    View root = inflater.inflate(R.layout.view_common_filter_item_icon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonFilterItemIconTitleBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name when a null root gets past the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCommonFilterItemIconTitleBinding((FilterIconTitleItemViewImpl) rootView);
  }
}
