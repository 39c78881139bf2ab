/*
 * Wraps the outbox list layout by inflating it straight into a caller-supplied parent, and the
 * binding's root is that parent rather than a view of the layout. No child views are kept, and
 * bind only null-checks and wraps whatever view it is given.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class MessageOutboxListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MessageOutboxListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOutboxListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to a non-null parent, which is why
    // bind receives parent as the root.
    inflater.inflate(R.layout.message_outbox_list, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageOutboxListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageOutboxListBinding(rootView);
  }
}
