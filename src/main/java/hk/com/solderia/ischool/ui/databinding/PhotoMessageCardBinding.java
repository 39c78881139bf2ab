/*
 * Gives typed access to the views of the photo message card layout, found by id under one root
 * view. Callers either pass a parent to inflate, which adds the layout's views straight into that
 * parent and binds the parent itself, or call bind on a view that already holds those views. bind
 * looks each id up in a fixed order, stops at the first id it cannot find, and throws a
 * NullPointerException naming that id. On success every public field is non-null and stays fixed
 * for the life of the binding.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;
import hk.com.solderia.ischool.widget.imageslider.AttachmentView;

/**
 * Holds one final reference per bound view, plus the root. Instances come only from bind, since
 * the constructor is private.
 */
public final class PhotoMessageCardBinding implements ViewBinding {
  /**
   * The view that bind searched. After inflate this is the caller's parent ViewGroup, not a view
   * created for this card, so the binding does not own it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View actionDivider;

  /**
   * The five AttachmentView fields are looked up one by one in numeric order, so attachment1 is
   * checked before attachment5.
   */
  @NonNull
  public final AttachmentView attachment1;

  @NonNull
  public final AttachmentView attachment2;

  @NonNull
  public final AttachmentView attachment3;

  @NonNull
  public final AttachmentView attachment4;

  @NonNull
  public final AttachmentView attachment5;

  /**
   * Found by its own id, separately from attachment5. Both must exist for bind to succeed.
   */
  @NonNull
  public final FrameLayout attachment5Layout;

  @NonNull
  public final ConstraintLayout attachmentExtra;

  @NonNull
  public final AppCompatTextView attachmentText;

  @NonNull
  public final iSchoolImageAvatarView imgCenterAvatar;

  @NonNull
  public final View photoDivider;

  @NonNull
  public final AppCompatTextView thumbnailCenterName;

  @NonNull
  public final AppCompatTextView thumbnailDate;

  @NonNull
  public final AppCompatImageView thumbnailEdit;

  @NonNull
  public final FrameLayout thumbnailFavorite;

  @NonNull
  public final AppCompatTextView thumbnailFavoriteHint;

  @NonNull
  public final AppCompatImageView thumbnailFavoriteIcon;

  @NonNull
  public final FlexboxLayout thumbnailFlexbox;

  @NonNull
  public final AppCompatTextView thumbnailHotNewsDesc;

  /**
   * A Barrier has an id and is found like any other child, so its absence fails bind the same way
   * a missing visible view does.
   */
  @NonNull
  public final Barrier thumbnailInfoBarrier;

  @NonNull
  public final FrameLayout thumbnailLike;

  @NonNull
  public final AppCompatTextView thumbnailLikeDescription;

  @NonNull
  public final AppCompatTextView thumbnailLikeHint;

  @NonNull
  public final AppCompatImageView thumbnailLikeIcon;

  @NonNull
  public final ConstraintLayout thumbnailPhotoLayout;

  @NonNull
  public final FrameLayout thumbnailShare;

  @NonNull
  public final AppCompatTextView thumbnailShareHint;

  @NonNull
  public final AppCompatImageView thumbnailShareIcon;

  @NonNull
  public final AppCompatTextView thumbnailTag;

  @NonNull
  public final AppCompatTextView thumbnailTitle;

  @NonNull
  public final View titleDivider;

  private PhotoMessageCardBinding(@NonNull View rootView, @NonNull View actionDivider,
      @NonNull AttachmentView attachment1, @NonNull AttachmentView attachment2,
      @NonNull AttachmentView attachment3, @NonNull AttachmentView attachment4,
      @NonNull AttachmentView attachment5, @NonNull FrameLayout attachment5Layout,
      @NonNull ConstraintLayout attachmentExtra, @NonNull AppCompatTextView attachmentText,
      @NonNull iSchoolImageAvatarView imgCenterAvatar, @NonNull View photoDivider,
      @NonNull AppCompatTextView thumbnailCenterName, @NonNull AppCompatTextView thumbnailDate,
      @NonNull AppCompatImageView thumbnailEdit, @NonNull FrameLayout thumbnailFavorite,
      @NonNull AppCompatTextView thumbnailFavoriteHint,
      @NonNull AppCompatImageView thumbnailFavoriteIcon, @NonNull FlexboxLayout thumbnailFlexbox,
      @NonNull AppCompatTextView thumbnailHotNewsDesc, @NonNull Barrier thumbnailInfoBarrier,
      @NonNull FrameLayout thumbnailLike, @NonNull AppCompatTextView thumbnailLikeDescription,
      @NonNull AppCompatTextView thumbnailLikeHint, @NonNull AppCompatImageView thumbnailLikeIcon,
      @NonNull ConstraintLayout thumbnailPhotoLayout, @NonNull FrameLayout thumbnailShare,
      @NonNull AppCompatTextView thumbnailShareHint,
      @NonNull AppCompatImageView thumbnailShareIcon, @NonNull AppCompatTextView thumbnailTag,
      @NonNull AppCompatTextView thumbnailTitle, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.attachment1 = attachment1;
    this.attachment2 = attachment2;
    this.attachment3 = attachment3;
    this.attachment4 = attachment4;
    this.attachment5 = attachment5;
    this.attachment5Layout = attachment5Layout;
    this.attachmentExtra = attachmentExtra;
    this.attachmentText = attachmentText;
    this.imgCenterAvatar = imgCenterAvatar;
    this.photoDivider = photoDivider;
    this.thumbnailCenterName = thumbnailCenterName;
    this.thumbnailDate = thumbnailDate;
    this.thumbnailEdit = thumbnailEdit;
    this.thumbnailFavorite = thumbnailFavorite;
    this.thumbnailFavoriteHint = thumbnailFavoriteHint;
    this.thumbnailFavoriteIcon = thumbnailFavoriteIcon;
    this.thumbnailFlexbox = thumbnailFlexbox;
    this.thumbnailHotNewsDesc = thumbnailHotNewsDesc;
    this.thumbnailInfoBarrier = thumbnailInfoBarrier;
    this.thumbnailLike = thumbnailLike;
    this.thumbnailLikeDescription = thumbnailLikeDescription;
    this.thumbnailLikeHint = thumbnailLikeHint;
    this.thumbnailLikeIcon = thumbnailLikeIcon;
    this.thumbnailPhotoLayout = thumbnailPhotoLayout;
    this.thumbnailShare = thumbnailShare;
    this.thumbnailShareHint = thumbnailShareHint;
    this.thumbnailShareIcon = thumbnailShareIcon;
    this.thumbnailTag = thumbnailTag;
    this.thumbnailTitle = thumbnailTitle;
    this.titleDivider = titleDivider;
  }

  /**
   * Returns whatever bind was given. On the inflate path that is the parent argument, so removing
   * the root from its parent would detach the caller's container, not just this card.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a parent, because the layout's views are added directly into it rather than under a new
   * root of their own. The binding then wraps the parent.
   */
  @NonNull
  public static PhotoMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit check fails fast with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The returned view is ignored
    // because bind searches parent itself.
    inflater.inflate(R.layout.photo_message_card, parent);
    return bind(parent);
  }

  /**
   * Each lookup searches below rootView. The first failed lookup ends the search, and later ids
   * are not checked. For example, if both thumbnail_tag and title_divider are absent, the error
   * names thumbnail_tag, because it is checked first.
   */
  @NonNull
  public static PhotoMessageCardBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so when control breaks out of the block it still holds
    // the id that was not found.
    int id;
    // A labeled block used as an early exit. Any break skips the return and falls through to the
    // error path below.
    missingId: {
      id = R.id.action_divider;
      // findChildViewById is generic, so the result is cast to the declared type here. A view with
      // this id but of another class throws ClassCastException at this assignment, not a null
      // break.
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.attachment1;
      AttachmentView attachment1 = ViewBindings.findChildViewById(rootView, id);
      if (attachment1 == null) {
        break missingId;
      }

      id = R.id.attachment2;
      AttachmentView attachment2 = ViewBindings.findChildViewById(rootView, id);
      if (attachment2 == null) {
        break missingId;
      }

      id = R.id.attachment3;
      AttachmentView attachment3 = ViewBindings.findChildViewById(rootView, id);
      if (attachment3 == null) {
        break missingId;
      }

      id = R.id.attachment4;
      AttachmentView attachment4 = ViewBindings.findChildViewById(rootView, id);
      if (attachment4 == null) {
        break missingId;
      }

      id = R.id.attachment5;
      AttachmentView attachment5 = ViewBindings.findChildViewById(rootView, id);
      if (attachment5 == null) {
        break missingId;
      }

      id = R.id.attachment5Layout;
      FrameLayout attachment5Layout = ViewBindings.findChildViewById(rootView, id);
      if (attachment5Layout == null) {
        break missingId;
      }

      id = R.id.attachmentExtra;
      ConstraintLayout attachmentExtra = ViewBindings.findChildViewById(rootView, id);
      if (attachmentExtra == null) {
        break missingId;
      }

      id = R.id.attachmentText;
      AppCompatTextView attachmentText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentText == null) {
        break missingId;
      }

      id = R.id.img_center_avatar;
      iSchoolImageAvatarView imgCenterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterAvatar == null) {
        break missingId;
      }

      id = R.id.photo_divider;
      View photoDivider = ViewBindings.findChildViewById(rootView, id);
      if (photoDivider == null) {
        break missingId;
      }

      id = R.id.thumbnail_center_name;
      AppCompatTextView thumbnailCenterName = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCenterName == null) {
        break missingId;
      }

      id = R.id.thumbnail_date;
      AppCompatTextView thumbnailDate = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailDate == null) {
        break missingId;
      }

      id = R.id.thumbnail_edit;
      AppCompatImageView thumbnailEdit = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailEdit == null) {
        break missingId;
      }

      id = R.id.thumbnail_favorite;
      FrameLayout thumbnailFavorite = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFavorite == null) {
        break missingId;
      }

      id = R.id.thumbnail_favorite_hint;
      AppCompatTextView thumbnailFavoriteHint = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFavoriteHint == null) {
        break missingId;
      }

      id = R.id.thumbnail_favorite_icon;
      AppCompatImageView thumbnailFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail_flexbox;
      FlexboxLayout thumbnailFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFlexbox == null) {
        break missingId;
      }

      id = R.id.thumbnail_hot_news_desc;
      AppCompatTextView thumbnailHotNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailHotNewsDesc == null) {
        break missingId;
      }

      id = R.id.thumbnail_info_barrier;
      // Barrier is a View subclass, so the same generic lookup returns it.
      Barrier thumbnailInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailInfoBarrier == null) {
        break missingId;
      }

      id = R.id.thumbnail_like;
      FrameLayout thumbnailLike = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLike == null) {
        break missingId;
      }

      id = R.id.thumbnail_like_description;
      AppCompatTextView thumbnailLikeDescription = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLikeDescription == null) {
        break missingId;
      }

      id = R.id.thumbnail_like_hint;
      AppCompatTextView thumbnailLikeHint = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLikeHint == null) {
        break missingId;
      }

      id = R.id.thumbnail_like_icon;
      AppCompatImageView thumbnailLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLikeIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail_photo_layout;
      ConstraintLayout thumbnailPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPhotoLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail_share;
      FrameLayout thumbnailShare = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailShare == null) {
        break missingId;
      }

      id = R.id.thumbnail_share_hint;
      AppCompatTextView thumbnailShareHint = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailShareHint == null) {
        break missingId;
      }

      id = R.id.thumbnail_share_icon;
      AppCompatImageView thumbnailShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailShareIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail_tag;
      AppCompatTextView thumbnailTag = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTag == null) {
        break missingId;
      }

      id = R.id.thumbnail_title;
      AppCompatTextView thumbnailTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTitle == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null views. Argument order must match the
      // constructor's parameter order exactly, since several parameters share a type and a swap
      // would still compile.
      return new PhotoMessageCardBinding(rootView, actionDivider, attachment1, attachment2,
          attachment3, attachment4, attachment5, attachment5Layout, attachmentExtra,
          attachmentText, imgCenterAvatar, photoDivider, thumbnailCenterName, thumbnailDate,
          thumbnailEdit, thumbnailFavorite, thumbnailFavoriteHint, thumbnailFavoriteIcon,
          thumbnailFlexbox, thumbnailHotNewsDesc, thumbnailInfoBarrier, thumbnailLike,
          thumbnailLikeDescription, thumbnailLikeHint, thumbnailLikeIcon, thumbnailPhotoLayout,
          thumbnailShare, thumbnailShareHint, thumbnailShareIcon, thumbnailTag, thumbnailTitle,
          titleDivider);
    }
    // Reached only through a break. getResourceName turns the int into its full resource name
    // (package, type and entry), so for R.id.attachment3 the message shows that entry instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, with the missing id's resource name appended to
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
