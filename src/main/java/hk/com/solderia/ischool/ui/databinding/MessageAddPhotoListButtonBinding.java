/*
 * Wraps the container that receives the message_add_photo_list_button layout as a ViewBinding
 * root, without resolving any child views.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class MessageAddPhotoListButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MessageAddPhotoListButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAddPhotoListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the content to it, which is why parent is what bind
    // receives; a null parent is refused before inflating.
    inflater.inflate(R.layout.message_add_photo_list_button, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageAddPhotoListButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageAddPhotoListButtonBinding(rootView);
  }
}
