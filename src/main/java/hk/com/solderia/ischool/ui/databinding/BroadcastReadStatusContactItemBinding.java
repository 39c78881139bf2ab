/*
 * Holds the views of one broadcast_read_status_contact_item row: a barrier, the avatar, country
 * and read-status images, and title, subtitle and read-status text. inflate creates the row with
 * or without a parent and binds it. bind finds the seven children by id, in the order they are
 * declared, before building the holder around the ConstraintLayout root. The first child that is
 * not found stops binding with a NullPointerException naming its resource id.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class BroadcastReadStatusContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, not a visible widget, yet bind still requires it and
   * fails if it is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final iSchoolImageAvatarView imgAvatar;

  @NonNull
  public final AppCompatImageView imgCountry;

  @NonNull
  public final AppCompatImageView imgReadStatus;

  /**
   * Named after the txt_raad_status id it is bound from; renaming the field alone does not change
   * the lookup.
   */
  @NonNull
  public final AppCompatTextView txtRaadStatus;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private BroadcastReadStatusContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull iSchoolImageAvatarView imgAvatar,
      @NonNull AppCompatImageView imgCountry, @NonNull AppCompatImageView imgReadStatus,
      @NonNull AppCompatTextView txtRaadStatus, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imgAvatar = imgAvatar;
    this.imgCountry = imgCountry;
    this.imgReadStatus = imgReadStatus;
    this.txtRaadStatus = txtRaadStatus;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastReadStatusContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root gets no parent-based layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastReadStatusContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters; attachment is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.broadcast_read_status_contact_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastReadStatusContactItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each break leaves id at the first child that could not
    // be found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      iSchoolImageAvatarView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_country;
      AppCompatImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_read_status;
      AppCompatImageView imgReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgReadStatus == null) {
        break missingId;
      }

      // The lookup uses R.id.txt_raad_status exactly, so the layout must declare an id with that
      // spelling or this step breaks out.
      id = R.id.txt_raad_status;
      AppCompatTextView txtRaadStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRaadStatus == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed.
      return new BroadcastReadStatusContactItemBinding((ConstraintLayout) rootView, barrier,
          imgAvatar, imgCountry, imgReadStatus, txtRaadStatus, txtSubtitle, txtTitle);
    }
    // For example, if only img_country is absent, barrier and img_avatar are found, id is left at
    // R.id.img_country, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
