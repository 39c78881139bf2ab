/*
 * Wraps the container holding the message layout as a ViewBinding root and looks up no child
 * views.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class MessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MessageBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the content to parent because a root is given, so parent becomes the
    // binding's root.
    inflater.inflate(R.layout.message, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    // bind does no lookup, so any non-null view is accepted as root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageBinding(rootView);
  }
}
