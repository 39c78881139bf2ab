/*
 * Binds the common_filter_item_double_title layout, which exposes no child views. inflate attaches
 * the layout's content to a required parent and wraps that parent; bind wraps any non-null view.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class CommonFilterItemDoubleTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonFilterItemDoubleTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterItemDoubleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, this call attaches the content, so bind receives parent and the
    // binding's root is the caller's container.
    inflater.inflate(R.layout.common_filter_item_double_title, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonFilterItemDoubleTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonFilterItemDoubleTitleBinding(rootView);
  }
}
