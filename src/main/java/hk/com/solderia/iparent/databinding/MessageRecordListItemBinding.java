/*
 * Binds a message record row: an avatar, four texts named by position (top left, top middle, top
 * right, bottom left), and the row's ConstraintLayout root, which is also exposed as
 * messageLayout. bind looks up five child views by id and throws on the first one missing. The
 * root needs no lookup, because it is the view passed in.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class MessageRecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final iSchoolImageAvatarView itemAvatar;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final AppCompatTextView txtBottomLeft;

  @NonNull
  public final AppCompatTextView txtTopLeft;

  @NonNull
  public final AppCompatTextView txtTopMiddle;

  @NonNull
  public final AppCompatTextView txtTopRight;

  /**
   * Private; only bind calls it, after every lookup succeeded.
   */
  private MessageRecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull iSchoolImageAvatarView itemAvatar, @NonNull ConstraintLayout messageLayout,
      @NonNull AppCompatTextView txtBottomLeft, @NonNull AppCompatTextView txtTopLeft,
      @NonNull AppCompatTextView txtTopMiddle, @NonNull AppCompatTextView txtTopRight) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.messageLayout = messageLayout;
    this.txtBottomLeft = txtBottomLeft;
    this.txtTopLeft = txtTopLeft;
    this.txtTopMiddle = txtTopMiddle;
    this.txtTopRight = txtTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML layout_ attributes of the root produce no LayoutParams until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. Attaching is done explicitly next, so bind sees
    // the layout root either way.
    View root = inflater.inflate(R.layout.message_record_list_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRecordListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block when a required view is missing.
    int id;
    missingId: {
      id = R.id.item_avatar;
      iSchoolImageAvatarView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      // messageLayout is the root itself, taken by cast and not looked up. findChildViewById
      // searches only descendants and could never find the root's own id, so this view can never
      // be reported missing. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the text lookups.
      ConstraintLayout messageLayout = (ConstraintLayout) rootView;

      id = R.id.txt_bottom_left;
      AppCompatTextView txtBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomLeft == null) {
        break missingId;
      }

      id = R.id.txt_top_left;
      AppCompatTextView txtTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtTopLeft == null) {
        break missingId;
      }

      id = R.id.txt_top_middle;
      AppCompatTextView txtTopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopMiddle == null) {
        break missingId;
      }

      id = R.id.txt_top_right;
      AppCompatTextView txtTopRight = ViewBindings.findChildViewById(rootView, id);
      if (txtTopRight == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as messageLayout, so getRoot() and messageLayout
      // return the same object.
      return new MessageRecordListItemBinding((ConstraintLayout) rootView, itemAvatar,
          messageLayout, txtBottomLeft, txtTopLeft, txtTopMiddle, txtTopRight);
    }
    // Names the first missing view by resource name; for example, a missing avatar is reported as
    // its id/item_avatar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
