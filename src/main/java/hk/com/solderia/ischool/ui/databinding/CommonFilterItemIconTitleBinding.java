/*
 * Binds the common_filter_item_icon_title layout without exposing any child views. inflate
 * attaches the layout's content into a required parent and returns a binding rooted at that
 * parent.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class CommonFilterItemIconTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonFilterItemIconTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterItemIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation is why the parent, rather than an inflated view, becomes the
    // root.
    inflater.inflate(R.layout.common_filter_item_icon_title, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonFilterItemIconTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonFilterItemIconTitleBinding(rootView);
  }
}
