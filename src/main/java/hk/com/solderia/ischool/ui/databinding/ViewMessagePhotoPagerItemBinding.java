/*
 * Wraps the root of view_message_photo_pager_item as a MessagePhotoPagerItemViewImpl. Both inflate
 * methods inflate the layout and pass the new root to bind, optionally adding it to a parent
 * first. bind throws on null, casts, and stores the typed view that getRoot returns.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.photo.pager.MessagePhotoPagerItemViewImpl;

public final class ViewMessagePhotoPagerItemBinding implements ViewBinding {
  @NonNull
  private final MessagePhotoPagerItemViewImpl rootView;

  private ViewMessagePhotoPagerItemBinding(@NonNull MessagePhotoPagerItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MessagePhotoPagerItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessagePhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessagePhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of parent, while parent still shapes
    // its layout params. A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_message_photo_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessagePhotoPagerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the root is not a MessagePhotoPagerItemViewImpl.
    return new ViewMessagePhotoPagerItemBinding((MessagePhotoPagerItemViewImpl) rootView);
  }
}
