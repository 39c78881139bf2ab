/*
 * Exposes the photo, remove and video image views of the message_add_photo_list_item layout.
 * inflate adds the layout into the given parent and then runs bind on that parent, so the
 * binding's root is the parent and the three views are found beneath it. bind checks them in the
 * order photo, remove, video, and throws naming the first id that is missing.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;

public final class MessageAddPhotoListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView messageAddPhotoListItemPhoto;

  @NonNull
  public final ImageView messageAddPhotoListItemRemove;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view carrying this id must be of
   * that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView messageAddPhotoListItemVideo;

  private MessageAddPhotoListItemBinding(@NonNull View rootView,
      @NonNull ImageView messageAddPhotoListItemPhoto,
      @NonNull ImageView messageAddPhotoListItemRemove,
      @NonNull androidx.appcompat.widget.AppCompatImageView messageAddPhotoListItemVideo) {
    this.rootView = rootView;
    this.messageAddPhotoListItemPhoto = messageAddPhotoListItemPhoto;
    this.messageAddPhotoListItemRemove = messageAddPhotoListItemRemove;
    this.messageAddPhotoListItemVideo = messageAddPhotoListItemVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAddPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.message_add_photo_list_item, parent);
    // Because the root is parent, the lookups search all of parent's descendants, so a view
    // elsewhere in parent that shares one of these ids could be returned in place of the item's
    // own.
    return bind(parent);
  }

  @NonNull
  public static MessageAddPhotoListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup leaves the labelled block with id set to the view that was not found.
    missingId: {
      id = R.id.message_add_photo_list_item_photo;
      ImageView messageAddPhotoListItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (messageAddPhotoListItemPhoto == null) {
        break missingId;
      }

      id = R.id.message_add_photo_list_item_remove;
      ImageView messageAddPhotoListItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (messageAddPhotoListItemRemove == null) {
        break missingId;
      }

      id = R.id.message_add_photo_list_item_video;
      androidx.appcompat.widget.AppCompatImageView messageAddPhotoListItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (messageAddPhotoListItemVideo == null) {
        break missingId;
      }

      // No cast is made on the root, so any View type is accepted as root.
      return new MessageAddPhotoListItemBinding(rootView, messageAddPhotoListItemPhoto,
          messageAddPhotoListItemRemove, messageAddPhotoListItemVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
