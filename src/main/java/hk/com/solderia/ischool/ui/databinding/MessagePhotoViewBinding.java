/*
 * Binds the message photo view layout and resolves three required AppCompat children by ID: two
 * image views and a text view. The layout is inflated into a required parent, which then serves as
 * the root. bind stops at the first absent ID and throws a NullPointerException naming it, so a
 * returned binding always has all three fields set.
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

public final class MessagePhotoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView messagePhoto;

  @NonNull
  public final AppCompatTextView messagePhotoDesc;

  @NonNull
  public final AppCompatImageView messageVideoIcon;

  private MessagePhotoViewBinding(@NonNull View rootView, @NonNull AppCompatImageView messagePhoto,
      @NonNull AppCompatTextView messagePhotoDesc,
      @NonNull AppCompatImageView messageVideoIcon) {
    this.rootView = rootView;
    this.messagePhoto = messagePhoto;
    this.messagePhotoDesc = messagePhotoDesc;
    this.messageVideoIcon = messageVideoIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null parent attaches the content, so bind below searches the parent's
    // descendants for the three IDs.
    inflater.inflate(R.layout.message_photo_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MessagePhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the missing ID in it for the error
    // message after the block.
    missingId: {
      id = R.id.message_photo;
      AppCompatImageView messagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (messagePhoto == null) {
        break missingId;
      }

      id = R.id.message_photo_desc;
      AppCompatTextView messagePhotoDesc = ViewBindings.findChildViewById(rootView, id);
      if (messagePhotoDesc == null) {
        break missingId;
      }

      id = R.id.message_video_icon;
      AppCompatImageView messageVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageVideoIcon == null) {
        break missingId;
      }

      return new MessagePhotoViewBinding(rootView, messagePhoto, messagePhotoDesc, messageVideoIcon);
    }
    // Example: if only message_photo_desc is absent, the photo lookup succeeds, the break happens
    // with id at R.id.message_photo_desc, and the message names that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
