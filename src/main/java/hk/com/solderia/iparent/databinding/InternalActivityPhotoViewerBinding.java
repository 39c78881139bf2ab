/*
 * Wraps the internal_activity_photo_viewer layout, whose FrameLayout root holds one required image
 * view for the photo. inflate builds the layout and passes its root to bind, which looks up the
 * image by id and either returns a binding or throws an exception naming the missing id.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

/**
 * A view binding for layout R.layout.internal_activity_photo_viewer.
 */
public final class InternalActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * View {@link ImageView} with ID {@code id/photo_viewer_photo}.
   */
  @NonNull
  public final ImageView photoViewerPhoto;

  /**
   * Reached only from bind, after the image has been found.
   */
  private InternalActivityPhotoViewerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView photoViewerPhoto) {
    this.rootView = rootView;
    this.photoViewerPhoto = photoViewerPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView attaches the root only on request, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.internal_activity_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalActivityPhotoViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_viewer_photo;
      ImageView photoViewerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (photoViewerPhoto == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root has another type would raise
      // ClassCastException here even after the image was found.
      return new InternalActivityPhotoViewerBinding((FrameLayout) rootView, photoViewerPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
