/*
 * Gives a typed handle on the view_common_filter_item_double_title layout, whose root is a
 * FilterDoubleTitleItemViewImpl with no child views to look up. inflate creates the root and
 * passes it to bind, which checks it for null and casts it. getRoot then returns that same
 * instance.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.common.filter.doubletitle.FilterDoubleTitleItemViewImpl;

public final class ViewCommonFilterItemDoubleTitleBinding implements ViewBinding {
  @NonNull
  private final FilterDoubleTitleItemViewImpl rootView;

  private ViewCommonFilterItemDoubleTitleBinding(@NonNull FilterDoubleTitleItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterDoubleTitleItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonFilterItemDoubleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonFilterItemDoubleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root instead of parent. Attaching happens
    // afterwards, and only when requested.
    View root = inflater.inflate(R.layout.view_common_filter_item_double_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonFilterItemDoubleTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root of any other class.
    return new ViewCommonFilterItemDoubleTitleBinding((FilterDoubleTitleItemViewImpl) rootView);
  }
}
