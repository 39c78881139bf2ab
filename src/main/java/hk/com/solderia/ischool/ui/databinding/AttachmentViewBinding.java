/*
 * Binds the attachment view layout, inflated straight into a caller-supplied container, and
 * exposes a filename label, an image and a video icon. bind looks up the three children in a fixed
 * order. It either returns all three or throws, naming the first one missing, and the container
 * passed to inflate becomes the binding's root.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class AttachmentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView attachmentFilename;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView videoIcon;

  private AttachmentViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView attachmentFilename, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView videoIcon) {
    this.rootView = rootView;
    this.attachmentFilename = attachmentFilename;
    this.image = image;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent and then binds parent, so parent must be a container able to hold the
    // layout's children.
    inflater.inflate(R.layout.attachment_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachmentViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run filename, image, then video icon. The first null breaks out with id still
    // holding that view's ID, so a layout missing both image and video_icon reports image.
    missingId: {
      id = R.id.attachment_filename;
      AppCompatTextView attachmentFilename = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFilename == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_icon;
      AppCompatImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. rootView stays a plain View,
      // so any container type is accepted.
      return new AttachmentViewBinding(rootView, attachmentFilename, image, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
