/*
 * Binds the received_text_message_item layout, whose root is a SwipeLayout, to fourteen typed
 * fields for its child views. The inflate overloads build the view tree and pass it to bind. bind
 * looks up each child in a fixed order and returns a binding only when all are present; otherwise
 * it throws, naming the first missing id. The ids it uses are the same ones the photo-message
 * binding looks up, minus that layout's body, photo and share views, so code that uses these
 * shared fields can handle either binding in the same way.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.flexbox.FlexboxLayout;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.ActionButton;
import hk.com.solderia.ischool.widget.message.IncludedMessageView;

public final class ReceivedTextMessageItemBinding implements ViewBinding {
  /**
   * The swipe container is kept private and is exposed only through getRoot, typed as SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout frontView;

  @NonNull
  public final ActionButton imgMessageDel;

  @NonNull
  public final ActionButton imgMessageForward;

  @NonNull
  public final FlexboxLayout layoutHeader;

  @NonNull
  public final FlexboxLayout layoutMessage;

  @NonNull
  public final AppCompatTextView messageDate;

  @NonNull
  public final AppCompatImageView messageMore;

  @NonNull
  public final IncludedMessageView messageReply;

  @NonNull
  public final AppCompatImageView messageSelect;

  @NonNull
  public final AppCompatTextView messageSender;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView messageType;

  @NonNull
  public final LinearLayout rearRightView;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private ReceivedTextMessageItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout frontView, @NonNull ActionButton imgMessageDel,
      @NonNull ActionButton imgMessageForward, @NonNull FlexboxLayout layoutHeader,
      @NonNull FlexboxLayout layoutMessage, @NonNull AppCompatTextView messageDate,
      @NonNull AppCompatImageView messageMore, @NonNull IncludedMessageView messageReply,
      @NonNull AppCompatImageView messageSelect, @NonNull AppCompatTextView messageSender,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView messageType,
      @NonNull LinearLayout rearRightView) {
    this.rootView = rootView;
    this.frontView = frontView;
    this.imgMessageDel = imgMessageDel;
    this.imgMessageForward = imgMessageForward;
    this.layoutHeader = layoutHeader;
    this.layoutMessage = layoutMessage;
    this.messageDate = messageDate;
    this.messageMore = messageMore;
    this.messageReply = messageReply;
    this.messageSelect = messageSelect;
    this.messageSender = messageSender;
    this.messageText = messageText;
    this.messageType = messageType;
    this.rearRightView = rearRightView;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedTextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no layout params from a container, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedTextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is this layout's root and not the
    // parent. It is then added by hand only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.received_text_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedTextMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // A null from any lookup breaks out of this block and skips the constructor, leaving id set to
    // the child that was not found for the throw below.
    missingId: {
      id = R.id.front_view;
      ConstraintLayout frontView = ViewBindings.findChildViewById(rootView, id);
      if (frontView == null) {
        break missingId;
      }

      id = R.id.img_message_del;
      ActionButton imgMessageDel = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageDel == null) {
        break missingId;
      }

      id = R.id.img_message_forward;
      ActionButton imgMessageForward = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageForward == null) {
        break missingId;
      }

      id = R.id.layout_header;
      FlexboxLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_message;
      FlexboxLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.message_date;
      AppCompatTextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_more;
      AppCompatImageView messageMore = ViewBindings.findChildViewById(rootView, id);
      if (messageMore == null) {
        break missingId;
      }

      id = R.id.message_reply;
      // IncludedMessageView is a custom view, so its id must belong to that class or a subclass in
      // the layout; otherwise the assignment throws ClassCastException.
      IncludedMessageView messageReply = ViewBindings.findChildViewById(rootView, id);
      if (messageReply == null) {
        break missingId;
      }

      id = R.id.message_select;
      AppCompatImageView messageSelect = ViewBindings.findChildViewById(rootView, id);
      if (messageSelect == null) {
        break missingId;
      }

      id = R.id.message_sender;
      AppCompatTextView messageSender = ViewBindings.findChildViewById(rootView, id);
      if (messageSender == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_type;
      AppCompatTextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      id = R.id.rear_right_view;
      LinearLayout rearRightView = ViewBindings.findChildViewById(rootView, id);
      if (rearRightView == null) {
        break missingId;
      }

      // The cast to SwipeLayout holds only if the layout root has that type; any other root throws
      // ClassCastException.
      return new ReceivedTextMessageItemBinding((SwipeLayout) rootView, frontView, imgMessageDel,
          imgMessageForward, layoutHeader, layoutMessage, messageDate, messageMore, messageReply,
          messageSelect, messageSender, messageText, messageType, rearRightView);
    }
    // For example, a layout without rear_right_view passes the thirteen earlier lookups and then
    // reports a name ending in id/rear_right_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
