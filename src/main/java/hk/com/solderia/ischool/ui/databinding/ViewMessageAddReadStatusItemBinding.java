/*
 * Wraps the root of view_message_add_read_status_item as a MessageReadStatusItemViewImpl, with no
 * separate child fields. Both inflate methods produce the view and pass it to bind. bind refuses
 * null, casts to the item view type, and stores the result for getRoot.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.add.readstatus.MessageReadStatusItemViewImpl;

public final class ViewMessageAddReadStatusItemBinding implements ViewBinding {
  @NonNull
  private final MessageReadStatusItemViewImpl rootView;

  private ViewMessageAddReadStatusItemBinding(@NonNull MessageReadStatusItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MessageReadStatusItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageAddReadStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageAddReadStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the inflater use that parent for the root's
    // layout params and still return the root. The manual addView then attaches it only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_message_add_read_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageAddReadStatusItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class makes this cast throw ClassCastException.
    return new ViewMessageAddReadStatusItemBinding((MessageReadStatusItemViewImpl) rootView);
  }
}
