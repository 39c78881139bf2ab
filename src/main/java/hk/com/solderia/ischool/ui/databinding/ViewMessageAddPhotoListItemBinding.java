/*
 * Binds the view_message_add_photo_list_item layout, whose root must be an
 * AddMessagePhotoItemViewImpl. Inflation creates the view, optionally adds it to a parent, and
 * then calls bind. bind checks for null and casts, and getRoot later returns that same typed root.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.add.photo.AddMessagePhotoItemViewImpl;

public final class ViewMessageAddPhotoListItemBinding implements ViewBinding {
  @NonNull
  private final AddMessagePhotoItemViewImpl rootView;

  private ViewMessageAddPhotoListItemBinding(@NonNull AddMessagePhotoItemViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AddMessagePhotoItemViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageAddPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageAddPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_message_add_photo_list_item, parent, false);
    // Adding by hand after inflating with false keeps the return value as the inflated root. A
    // true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageAddPhotoListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not the expected item view class.
    return new ViewMessageAddPhotoListItemBinding((AddMessagePhotoItemViewImpl) rootView);
  }
}
