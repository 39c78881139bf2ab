/*
 * Binds view_message_photo_list_item, whose root is a MessagePhotoListItemViewImpl, and keeps that
 * root as its only field. inflate builds the view, optionally attaches it to the given parent, and
 * calls bind. bind rejects a null view and performs the typed cast that getRoot relies on.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.photo.list.MessagePhotoListItemViewImpl;

public final class ViewMessagePhotoListItemBinding implements ViewBinding {
  @NonNull
  private final MessagePhotoListItemViewImpl rootView;

  private ViewMessagePhotoListItemBinding(@NonNull MessagePhotoListItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MessagePhotoListItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessagePhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessagePhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the flag is false so the returned view is
    // the root itself. Attaching happens in the next step, and only with a non-null parent.
    View root = inflater.inflate(R.layout.view_message_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessagePhotoListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view class.
    return new ViewMessagePhotoListItemBinding((MessagePhotoListItemViewImpl) rootView);
  }
}
