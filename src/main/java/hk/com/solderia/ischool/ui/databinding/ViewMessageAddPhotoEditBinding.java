/*
 * Wraps the root of the view_message_add_photo_edit layout, typed as AddMessagePhotoEditViewImpl,
 * so callers can reach it without casting it themselves. Both inflate overloads end in bind, which
 * rejects null and casts the view, so getRoot returns that same instance.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.add.photo.AddMessagePhotoEditViewImpl;

public final class ViewMessageAddPhotoEditBinding implements ViewBinding {
  @NonNull
  private final AddMessagePhotoEditViewImpl rootView;

  private ViewMessageAddPhotoEditBinding(@NonNull AddMessagePhotoEditViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AddMessagePhotoEditViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageAddPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageAddPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit that
    // parent, while still returning the layout root rather than the parent. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_message_add_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageAddPhotoEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AddMessagePhotoEditViewImpl.
    return new ViewMessageAddPhotoEditBinding((AddMessagePhotoEditViewImpl) rootView);
  }
}
