/*
 * Binds the broadcast_read_status_item row, rooted at a ConstraintLayout, to a barrier, an icon,
 * an avatar, a read-status image, and title and subtitle text. The inflate overloads create the
 * row, attach it only when asked, and pass it to bind, which resolves the six children in
 * declaration order. Unlike the contact row, the icon is found under the platform id
 * android.R.id.icon and not an app-defined id. A missing child raises a NullPointerException
 * naming its resource.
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

public final class BroadcastReadStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final iSchoolImageAvatarView imgAvatar;

  @NonNull
  public final AppCompatImageView imgReadStatus;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private BroadcastReadStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView icon,
      @NonNull iSchoolImageAvatarView imgAvatar, @NonNull AppCompatImageView imgReadStatus,
      @NonNull AppCompatTextView txtSubtitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.icon = icon;
    this.imgAvatar = imgAvatar;
    this.imgReadStatus = imgReadStatus;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastReadStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached and without parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastReadStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout parameters only; attaching is done separately below.
    View root = inflater.inflate(R.layout.broadcast_read_status_item, parent, false);
    // addView is called on the parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastReadStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the child that was not found, so the code after the block can name
    // it.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // This step uses the platform's android.R.id.icon, so the layout's icon must carry that
      // framework id. getResourceName resolves framework ids as well, so a missing icon is
      // reported under the android package.
      id = android.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      iSchoolImageAvatarView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_read_status;
      AppCompatImageView imgReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgReadStatus == null) {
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

      // The root is cast to ConstraintLayout only after all six children are found.
      return new BroadcastReadStatusItemBinding((ConstraintLayout) rootView, barrier, icon,
          imgAvatar, imgReadStatus, txtSubtitle, txtTitle);
    }
    // For example, if only txt_title is missing, the first five lookups succeed and the message
    // ends with the resource name of R.id.txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
