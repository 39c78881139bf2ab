/*
 * Holds the root of view_message_add_photo_list_button as an AddMessagePhotoButtonView and exposes
 * no child views. The one-argument inflate delegates to the three-argument form, which inflates
 * the view, attaches it only when asked, and hands it to bind for a null check and a cast.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.add.photo.AddMessagePhotoButtonView;

public final class ViewMessageAddPhotoListButtonBinding implements ViewBinding {
  @NonNull
  private final AddMessagePhotoButtonView rootView;

  private ViewMessageAddPhotoListButtonBinding(@NonNull AddMessagePhotoButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AddMessagePhotoButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageAddPhotoListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageAddPhotoListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView
    // below, so the view passed to bind is the layout root and never the parent.
    View root = inflater.inflate(R.layout.view_message_add_photo_list_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageAddPhotoListButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other class fails here with ClassCastException.
    return new ViewMessageAddPhotoListButtonBinding((AddMessagePhotoButtonView) rootView);
  }
}
