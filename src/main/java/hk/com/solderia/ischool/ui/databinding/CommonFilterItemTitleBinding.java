/*
 * Binds the common_filter_item_title layout, which exposes no child views. inflate attaches the
 * layout's content to a required parent and wraps the parent, and bind accepts any non-null view.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class CommonFilterItemTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonFilterItemTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached here, so getRoot on the result returns parent.
    inflater.inflate(R.layout.common_filter_item_title, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonFilterItemTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonFilterItemTitleBinding(rootView);
  }
}
