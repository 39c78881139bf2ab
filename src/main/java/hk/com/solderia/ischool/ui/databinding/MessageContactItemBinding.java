/*
 * Looks up the sixteen child views of one message_contact_item row and keeps them in final typed
 * fields: constraint barriers and guideline, avatar, icons, unread button, attachment container
 * and text fields. Both inflate overloads create the row without attaching it to parent and
 * delegate to bind. bind looks up each id in a fixed order and builds the binding only when all
 * are found. If any is absent it throws, naming the first missing id, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

public final class MessageContactItemBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, so callers get the row's layout without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four barriers and the guideline are ConstraintLayout helpers that only position other
   * views, yet bind still treats each one as required.
   */
  @NonNull
  public final Barrier barrierBottomRow1;

  @NonNull
  public final Barrier barrierEndColumn2;

  @NonNull
  public final Barrier barrierEndColumn3;

  @NonNull
  public final Barrier barrierStartColumn3;

  @NonNull
  public final AppCompatButton btnContactUnread;

  @NonNull
  public final Guideline guidelineAvatar;

  /**
   * Typed as the app's own avatar view class, so the layout element with this id must be that
   * class.
   */
  @NonNull
  public final iSchoolImageAvatarView imgContactAvatar;

  @NonNull
  public final ImageView imgContactNext;

  @NonNull
  public final ImageView imgContactReadStatus;

  @NonNull
  public final LinearLayoutCompat layoutContactAttachment;

  @NonNull
  public final TextView txtContactCenter;

  @NonNull
  public final TextView txtContactDate;

  @NonNull
  public final AppCompatTextView txtContactMessage;

  @NonNull
  public final AppCompatTextView txtContactName;

  @NonNull
  public final TextView txtContactRecipient;

  @NonNull
  public final AppCompatTextView txtContactType;

  /**
   * Four Barrier, three TextView and three AppCompatTextView parameters share types, so bind must
   * pass them in exactly this order; swapping two of them would still compile and bind the wrong
   * view.
   */
  private MessageContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomRow1, @NonNull Barrier barrierEndColumn2,
      @NonNull Barrier barrierEndColumn3, @NonNull Barrier barrierStartColumn3,
      @NonNull AppCompatButton btnContactUnread, @NonNull Guideline guidelineAvatar,
      @NonNull iSchoolImageAvatarView imgContactAvatar, @NonNull ImageView imgContactNext,
      @NonNull ImageView imgContactReadStatus,
      @NonNull LinearLayoutCompat layoutContactAttachment, @NonNull TextView txtContactCenter,
      @NonNull TextView txtContactDate, @NonNull AppCompatTextView txtContactMessage,
      @NonNull AppCompatTextView txtContactName, @NonNull TextView txtContactRecipient,
      @NonNull AppCompatTextView txtContactType) {
    this.rootView = rootView;
    this.barrierBottomRow1 = barrierBottomRow1;
    this.barrierEndColumn2 = barrierEndColumn2;
    this.barrierEndColumn3 = barrierEndColumn3;
    this.barrierStartColumn3 = barrierStartColumn3;
    this.btnContactUnread = btnContactUnread;
    this.guidelineAvatar = guidelineAvatar;
    this.imgContactAvatar = imgContactAvatar;
    this.imgContactNext = imgContactNext;
    this.imgContactReadStatus = imgContactReadStatus;
    this.layoutContactAttachment = layoutContactAttachment;
    this.txtContactCenter = txtContactCenter;
    this.txtContactDate = txtContactDate;
    this.txtContactMessage = txtContactMessage;
    this.txtContactName = txtContactName;
    this.txtContactRecipient = txtContactRecipient;
    this.txtContactType = txtContactType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root tag's layout params are not applied and the row stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout params; when attachToParent is true
    // the row is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.message_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageContactItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order decides which id the error names: if both guideline_avatar and
    // txt_contact_type are missing, the block exits at guideline_avatar and only that one is
    // reported.
    missingId: {
      id = R.id.barrier_bottom_row_1;
      Barrier barrierBottomRow1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomRow1 == null) {
        break missingId;
      }

      id = R.id.barrier_end_column_2;
      Barrier barrierEndColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierEndColumn2 == null) {
        break missingId;
      }

      id = R.id.barrier_end_column_3;
      Barrier barrierEndColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (barrierEndColumn3 == null) {
        break missingId;
      }

      id = R.id.barrier_start_column_3;
      Barrier barrierStartColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (barrierStartColumn3 == null) {
        break missingId;
      }

      id = R.id.btn_contact_unread;
      // findChildViewById is generic, so if the view with this id is not an AppCompatButton the
      // assignment throws ClassCastException rather than yielding null.
      AppCompatButton btnContactUnread = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUnread == null) {
        break missingId;
      }

      id = R.id.guideline_avatar;
      Guideline guidelineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAvatar == null) {
        break missingId;
      }

      id = R.id.img_contact_avatar;
      iSchoolImageAvatarView imgContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgContactAvatar == null) {
        break missingId;
      }

      id = R.id.img_contact_next;
      ImageView imgContactNext = ViewBindings.findChildViewById(rootView, id);
      if (imgContactNext == null) {
        break missingId;
      }

      id = R.id.img_contact_read_status;
      ImageView imgContactReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgContactReadStatus == null) {
        break missingId;
      }

      id = R.id.layout_contact_attachment;
      LinearLayoutCompat layoutContactAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactAttachment == null) {
        break missingId;
      }

      id = R.id.txt_contact_center;
      TextView txtContactCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtContactCenter == null) {
        break missingId;
      }

      id = R.id.txt_contact_date;
      TextView txtContactDate = ViewBindings.findChildViewById(rootView, id);
      if (txtContactDate == null) {
        break missingId;
      }

      id = R.id.txt_contact_message;
      AppCompatTextView txtContactMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtContactMessage == null) {
        break missingId;
      }

      id = R.id.txt_contact_name;
      AppCompatTextView txtContactName = ViewBindings.findChildViewById(rootView, id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txt_contact_recipient;
      TextView txtContactRecipient = ViewBindings.findChildViewById(rootView, id);
      if (txtContactRecipient == null) {
        break missingId;
      }

      id = R.id.txt_contact_type;
      AppCompatTextView txtContactType = ViewBindings.findChildViewById(rootView, id);
      if (txtContactType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new MessageContactItemBinding((ConstraintLayout) rootView, barrierBottomRow1,
          barrierEndColumn2, barrierEndColumn3, barrierStartColumn3, btnContactUnread,
          guidelineAvatar, imgContactAvatar, imgContactNext, imgContactReadStatus,
          layoutContactAttachment, txtContactCenter, txtContactDate, txtContactMessage, txtContactName,
          txtContactRecipient, txtContactType);
    }
    // getResourceName turns the id left by the break into a package:type/entry name for the
    // message; an id unknown to these resources would make it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
