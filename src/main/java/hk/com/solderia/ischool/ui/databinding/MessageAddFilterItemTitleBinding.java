/*
 * Wraps the container that the message_add_filter_item_title layout is inflated into and exposes
 * it as a ViewBinding root; no child views are looked up, so getRoot is all it offers.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class MessageAddFilterItemTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MessageAddFilterItemTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAddFilterItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes the inflater add the content to parent, so bind
    // wraps parent itself rather than a new view.
    inflater.inflate(R.layout.message_add_filter_item_title, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageAddFilterItemTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageAddFilterItemTitleBinding(rootView);
  }
}
