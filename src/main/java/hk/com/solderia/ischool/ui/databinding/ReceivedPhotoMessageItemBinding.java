/*
 * Binds the received_photo_message_item layout, whose root is a SwipeLayout, to sixteen typed
 * fields for its child views, so callers never search the tree themselves. inflate builds the tree
 * and hands it to bind. bind resolves every child in a fixed order and either builds the binding
 * or throws on the first id it cannot find. Compared with the text-message binding, this layout
 * adds layoutMessageBody, messagePhotoLayout and messageShare. The binding holds only these final
 * references and is not changed after construction.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.flexbox.FlexboxLayout;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.ActionButton;
import hk.com.solderia.ischool.widget.message.IncludedMessageView;

public final class ReceivedPhotoMessageItemBinding implements ViewBinding {
  /**
   * The swipe container itself; it is kept private and is reachable only through getRoot.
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
  public final FlexboxLayout layoutMessageBody;

  @NonNull
  public final AppCompatTextView messageDate;

  @NonNull
  public final AppCompatImageView messageMore;

  @NonNull
  public final LinearLayoutCompat messagePhotoLayout;

  @NonNull
  public final IncludedMessageView messageReply;

  @NonNull
  public final AppCompatImageView messageSelect;

  @NonNull
  public final AppCompatTextView messageSender;

  @NonNull
  public final ImageView messageShare;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView messageType;

  @NonNull
  public final LinearLayout rearRightView;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private ReceivedPhotoMessageItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout frontView, @NonNull ActionButton imgMessageDel,
      @NonNull ActionButton imgMessageForward, @NonNull FlexboxLayout layoutHeader,
      @NonNull FlexboxLayout layoutMessage, @NonNull FlexboxLayout layoutMessageBody,
      @NonNull AppCompatTextView messageDate, @NonNull AppCompatImageView messageMore,
      @NonNull LinearLayoutCompat messagePhotoLayout, @NonNull IncludedMessageView messageReply,
      @NonNull AppCompatImageView messageSelect, @NonNull AppCompatTextView messageSender,
      @NonNull ImageView messageShare, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatTextView messageType, @NonNull LinearLayout rearRightView) {
    this.rootView = rootView;
    this.frontView = frontView;
    this.imgMessageDel = imgMessageDel;
    this.imgMessageForward = imgMessageForward;
    this.layoutHeader = layoutHeader;
    this.layoutMessage = layoutMessage;
    this.layoutMessageBody = layoutMessageBody;
    this.messageDate = messageDate;
    this.messageMore = messageMore;
    this.messagePhotoLayout = messagePhotoLayout;
    this.messageReply = messageReply;
    this.messageSelect = messageSelect;
    this.messageSender = messageSender;
    this.messageShare = messageShare;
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
  public static ReceivedPhotoMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedPhotoMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the returned view is this
    // layout's root and not the parent; attaching is done by hand afterwards. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.received_photo_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedPhotoMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Every lookup sets id before searching, so when a break leaves this block, id still names the
    // child that was not found.
    missingId: {
      id = R.id.front_view;
      // The lookup is generic and takes its type from the variable, so a view with this id but
      // another class throws ClassCastException on assignment rather than a missing-view error.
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

      id = R.id.layout_message_body;
      FlexboxLayout layoutMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageBody == null) {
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

      // For example, if message_photo_layout is absent, the nine lookups from front_view through
      // message_reply... stop here: id stays R.id.message_photo_layout, the block is left, and the
      // seven children after it are never checked.
      id = R.id.message_photo_layout;
      LinearLayoutCompat messagePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagePhotoLayout == null) {
        break missingId;
      }

      id = R.id.message_reply;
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

      id = R.id.message_share;
      ImageView messageShare = ViewBindings.findChildViewById(rootView, id);
      if (messageShare == null) {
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

      // The root is cast to SwipeLayout; a layout with another root type fails here even when
      // every child was found.
      return new ReceivedPhotoMessageItemBinding((SwipeLayout) rootView, frontView, imgMessageDel,
          imgMessageForward, layoutHeader, layoutMessage, layoutMessageBody, messageDate,
          messageMore, messagePhotoLayout, messageReply, messageSelect, messageSender, messageShare,
          messageText, messageType, rearRightView);
    }
    // getResourceName maps the id to its full name, for example package:id/message_share, so the
    // exception text shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
