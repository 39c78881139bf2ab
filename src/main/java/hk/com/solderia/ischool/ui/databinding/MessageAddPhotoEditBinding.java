/*
 * Attaches the message_add_photo_edit layout to a caller-supplied container and hands that
 * container back as the binding's root, with no typed child views.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class MessageAddPhotoEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MessageAddPhotoEditBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAddPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated content lands inside parent, so the binding's root is parent; calling bind
    // directly on some other view just wraps that view, with only the null check applied.
    inflater.inflate(R.layout.message_add_photo_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageAddPhotoEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageAddPhotoEditBinding(rootView);
  }
}
