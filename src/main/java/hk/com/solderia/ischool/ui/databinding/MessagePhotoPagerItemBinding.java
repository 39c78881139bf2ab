/*
 * Wraps the photo pager item layout, inflated into a required parent that then serves as the root.
 * The binding resolves no children; bind only rejects a null view and wraps it. A null parent or
 * root throws NullPointerException carrying the argument name.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class MessagePhotoPagerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MessagePhotoPagerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the layout is attached to it here and parent is what bind wraps
    // as the root.
    inflater.inflate(R.layout.message_photo_pager_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MessagePhotoPagerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessagePhotoPagerItemBinding(rootView);
  }
}
