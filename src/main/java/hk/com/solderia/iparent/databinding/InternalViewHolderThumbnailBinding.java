/*
 * Holds typed references to the views of the thumbnail layout under its LinearLayout root. These
 * are a photo, title, date and tag, a centred avatar and name, and three action groups (like,
 * favorite, share), each a frame with an icon and a hint text. Like also has a description text.
 * Callers either inflate the layout, which then hands the root to bind, or call bind on a root
 * they inflated themselves. bind looks up all sixteen child views and builds the object only if
 * every one exists, so each public field is non-null for the binding's whole life.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.backend.widget.ThumbnailBitmapView;
import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class InternalViewHolderThumbnailBinding implements ViewBinding {
  /**
   * The root passed to bind. It is kept private and exposed through getRoot, which declares the
   * LinearLayout type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final iSchoolImageAvatarView thumbnailCenterAvatar;

  @NonNull
  public final TextView thumbnailCenterName;

  @NonNull
  public final TextView thumbnailDate;

  @NonNull
  public final FrameLayout thumbnailFavorite;

  @NonNull
  public final TextView thumbnailFavoriteHint;

  @NonNull
  public final ImageView thumbnailFavoriteIcon;

  /**
   * The like group is the only one of the three action groups that also binds a description text
   * besides its icon and hint.
   */
  @NonNull
  public final FrameLayout thumbnailLike;

  @NonNull
  public final TextView thumbnailLikeDescription;

  @NonNull
  public final TextView thumbnailLikeHint;

  @NonNull
  public final ImageView thumbnailLikeIcon;

  @NonNull
  public final ThumbnailBitmapView thumbnailPhoto;

  @NonNull
  public final FrameLayout thumbnailShare;

  @NonNull
  public final TextView thumbnailShareHint;

  @NonNull
  public final ImageView thumbnailShareIcon;

  @NonNull
  public final TextView thumbnailTag;

  @NonNull
  public final TextView thumbnailTitle;

  /**
   * Private, so every instance comes from bind after all sixteen lookups succeeded. The references
   * are stored as given, without further checks.
   */
  private InternalViewHolderThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull iSchoolImageAvatarView thumbnailCenterAvatar,
      @NonNull TextView thumbnailCenterName, @NonNull TextView thumbnailDate,
      @NonNull FrameLayout thumbnailFavorite, @NonNull TextView thumbnailFavoriteHint,
      @NonNull ImageView thumbnailFavoriteIcon, @NonNull FrameLayout thumbnailLike,
      @NonNull TextView thumbnailLikeDescription, @NonNull TextView thumbnailLikeHint,
      @NonNull ImageView thumbnailLikeIcon, @NonNull ThumbnailBitmapView thumbnailPhoto,
      @NonNull FrameLayout thumbnailShare, @NonNull TextView thumbnailShareHint,
      @NonNull ImageView thumbnailShareIcon, @NonNull TextView thumbnailTag,
      @NonNull TextView thumbnailTitle) {
    this.rootView = rootView;
    this.thumbnailCenterAvatar = thumbnailCenterAvatar;
    this.thumbnailCenterName = thumbnailCenterName;
    this.thumbnailDate = thumbnailDate;
    this.thumbnailFavorite = thumbnailFavorite;
    this.thumbnailFavoriteHint = thumbnailFavoriteHint;
    this.thumbnailFavoriteIcon = thumbnailFavoriteIcon;
    this.thumbnailLike = thumbnailLike;
    this.thumbnailLikeDescription = thumbnailLikeDescription;
    this.thumbnailLikeHint = thumbnailLikeHint;
    this.thumbnailLikeIcon = thumbnailLikeIcon;
    this.thumbnailPhoto = thumbnailPhoto;
    this.thumbnailShare = thumbnailShare;
    this.thumbnailShareHint = thumbnailShareHint;
    this.thumbnailShareIcon = thumbnailShareIcon;
    this.thumbnailTag = thumbnailTag;
    this.thumbnailTitle = thumbnailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind. On the inflate paths this is the freshly inflated
    // layout root, already added to the parent if requested.
    return rootView;
  }

  @NonNull
  public static InternalViewHolderThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's XML layout_ attributes into
    // LayoutParams. The caller attaches the view and supplies any params it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalViewHolderThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it. attachToRoot
    // stays false and attaching is done explicitly below, so bind receives the layout's own root
    // in both cases.
    View root = inflater.inflate(R.layout.internal_view_holder_thumbnail, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, parent.addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any root of this layout, including one inflated elsewhere. Each lookup searches only
   * the root's descendants, never the root itself.
   */
  @NonNull
  public static InternalViewHolderThumbnailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block when a required view is missing.
    int id;
    // id always holds the id currently being checked, so leaving the block early reports the first
    // missing view in lookup order. For example, if both thumbnail_date and thumbnail_tag are
    // absent, the error names thumbnail_date, and later views are not looked up.
    missingId: {
      id = R.id.thumbnail_center_avatar;
      iSchoolImageAvatarView thumbnailCenterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCenterAvatar == null) {
        break missingId;
      }

      id = R.id.thumbnail_center_name;
      TextView thumbnailCenterName = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCenterName == null) {
        break missingId;
      }

      id = R.id.thumbnail_date;
      TextView thumbnailDate = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailDate == null) {
        break missingId;
      }

      id = R.id.thumbnail_favorite;
      FrameLayout thumbnailFavorite = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFavorite == null) {
        break missingId;
      }

      id = R.id.thumbnail_favorite_hint;
      TextView thumbnailFavoriteHint = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFavoriteHint == null) {
        break missingId;
      }

      id = R.id.thumbnail_favorite_icon;
      ImageView thumbnailFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail_like;
      FrameLayout thumbnailLike = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLike == null) {
        break missingId;
      }

      id = R.id.thumbnail_like_description;
      TextView thumbnailLikeDescription = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLikeDescription == null) {
        break missingId;
      }

      id = R.id.thumbnail_like_hint;
      TextView thumbnailLikeHint = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLikeHint == null) {
        break missingId;
      }

      id = R.id.thumbnail_like_icon;
      ImageView thumbnailLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLikeIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail_photo;
      ThumbnailBitmapView thumbnailPhoto = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPhoto == null) {
        break missingId;
      }

      id = R.id.thumbnail_share;
      FrameLayout thumbnailShare = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailShare == null) {
        break missingId;
      }

      id = R.id.thumbnail_share_hint;
      TextView thumbnailShareHint = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailShareHint == null) {
        break missingId;
      }

      id = R.id.thumbnail_share_icon;
      ImageView thumbnailShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailShareIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail_tag;
      TextView thumbnailTag = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTag == null) {
        break missingId;
      }

      id = R.id.thumbnail_title;
      TextView thumbnailTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new InternalViewHolderThumbnailBinding((LinearLayout) rootView, thumbnailCenterAvatar,
          thumbnailCenterName, thumbnailDate, thumbnailFavorite, thumbnailFavoriteHint,
          thumbnailFavoriteIcon, thumbnailLike, thumbnailLikeDescription, thumbnailLikeHint,
          thumbnailLikeIcon, thumbnailPhoto, thumbnailShare, thumbnailShareHint, thumbnailShareIcon,
          thumbnailTag, thumbnailTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // points at the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
