/*
 * Exposes the camera image and student avatar views of avatar_upload_view after the layout's views
 * have been added into a parent. inflate attaches the views directly to the given parent and binds
 * against it, so the parent is the root. bind checks imgCamera first and throws a
 * NullPointerException naming whichever of the two ids is absent.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class AvatarUploadViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final iSchoolImageAvatarView imgStudent;

  private AvatarUploadViewBinding(@NonNull View rootView, @NonNull ImageView imgCamera,
      @NonNull iSchoolImageAvatarView imgStudent) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgStudent = imgStudent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", since the views are inflated directly
    // into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.avatar_upload_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AvatarUploadViewBinding bind(@NonNull View rootView) {
    int id;
    // If img_camera is missing, id still holds that id when the block exits, and img_student is
    // never searched for.
    missingId: {
      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_student;
      iSchoolImageAvatarView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      return new AvatarUploadViewBinding(rootView, imgCamera, imgStudent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
