/*
 * Wraps the photo overview layout: it inflates the content into a required parent and binds that
 * parent itself as the root. No child views are resolved, so getRoot is the only handle. Null
 * arguments throw NullPointerException with the argument's name.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hk.com.solderia.ischool.ui.R;

public final class MessagePhotoOverviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MessagePhotoOverviewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePhotoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, so the root passed to bind is the container, not
    // the layout's own top view.
    inflater.inflate(R.layout.message_photo_overview, parent);
    return bind(parent);
  }

  @NonNull
  public static MessagePhotoOverviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessagePhotoOverviewBinding(rootView);
  }
}
