/*
 * Wraps the message_add_filter_item_icon_title layout with no child fields, only its root. inflate
 * adds the layout's views into a required parent and binds that parent. bind accepts any non-null
 * view.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class MessageAddFilterItemIconTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MessageAddFilterItemIconTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAddFilterItemIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout's views are inflated straight into parent and parent becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.message_add_filter_item_icon_title, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageAddFilterItemIconTitleBinding bind(@NonNull View rootView) {
    // The only check bind makes; the root is stored as a plain View with no cast and no child
    // lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageAddFilterItemIconTitleBinding(rootView);
  }
}
