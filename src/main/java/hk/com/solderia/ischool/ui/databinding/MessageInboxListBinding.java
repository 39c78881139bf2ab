/*
 * Wraps the container that the message_inbox_list layout is inflated into as a ViewBinding root;
 * no child views are looked up.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class MessageInboxListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MessageInboxListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the content to parent since a root is supplied, and bind then returns
    // parent as the root; a null parent throws before any inflation.
    inflater.inflate(R.layout.message_inbox_list, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageInboxListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageInboxListBinding(rootView);
  }
}
