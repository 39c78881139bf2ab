/*
 * Wraps the photo list item layout by inflating it into a required parent and binding that parent
 * as the root. No child views are kept, so callers find children themselves through getRoot. A
 * null parent or root fails fast with a NullPointerException naming the argument.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class MessagePhotoListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MessagePhotoListItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated content, which is why the parent,
    // not the returned view, becomes the root.
    inflater.inflate(R.layout.message_photo_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static MessagePhotoListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessagePhotoListItemBinding(rootView);
  }
}
