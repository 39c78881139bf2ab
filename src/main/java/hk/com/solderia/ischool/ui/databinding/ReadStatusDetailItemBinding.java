/*
 * Holds direct references to the six child views of the read_status_detail_item layout, whose root
 * is a ConstraintLayout. Callers get an instance either from an inflate overload, which always
 * ends in bind, or by calling bind on a tree that is already inflated. bind looks up each child by
 * id once and throws if any is absent, so the public fields are set and non-null for the life of
 * the binding.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class ReadStatusDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final iSchoolImageAvatarView imgStatusAvatar;

  @NonNull
  public final ImageView imgStatusCountry;

  @NonNull
  public final ImageView imgStatusRead;

  @NonNull
  public final TextView txtStatusRead;

  @NonNull
  public final TextView txtStatusRelationship;

  @NonNull
  public final TextView txtStatusUsername;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ReadStatusDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull iSchoolImageAvatarView imgStatusAvatar, @NonNull ImageView imgStatusCountry,
      @NonNull ImageView imgStatusRead, @NonNull TextView txtStatusRead,
      @NonNull TextView txtStatusRelationship, @NonNull TextView txtStatusUsername) {
    this.rootView = rootView;
    this.imgStatusAvatar = imgStatusAvatar;
    this.imgStatusCountry = imgStatusCountry;
    this.imgStatusRead = imgStatusRead;
    this.txtStatusRead = txtStatusRead;
    this.txtStatusRelationship = txtStatusRelationship;
    this.txtStatusUsername = txtStatusUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadStatusDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadStatusDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view is never attached here, because
    // inflating with attach on would return the parent rather than the layout root that bind
    // needs. When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.read_status_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadStatusDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and falls through
    // to the throw below. The lookup order decides which id is reported when several children are
    // missing.
    missingId: {
      id = R.id.img_status_avatar;
      iSchoolImageAvatarView imgStatusAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusAvatar == null) {
        break missingId;
      }

      id = R.id.img_status_country;
      ImageView imgStatusCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusCountry == null) {
        break missingId;
      }

      id = R.id.img_status_read;
      ImageView imgStatusRead = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusRead == null) {
        break missingId;
      }

      id = R.id.txt_status_read;
      TextView txtStatusRead = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusRead == null) {
        break missingId;
      }

      id = R.id.txt_status_relationship;
      TextView txtStatusRelationship = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusRelationship == null) {
        break missingId;
      }

      id = R.id.txt_status_username;
      TextView txtStatusUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusUsername == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ReadStatusDetailItemBinding((ConstraintLayout) rootView, imgStatusAvatar,
          imgStatusCountry, imgStatusRead, txtStatusRead, txtStatusRelationship,
          txtStatusUsername);
    }
    // Turns the int id back into its full resource name, for example one ending in
    // id/txt_status_read when that child is absent, so the message names the view and not a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
