/*
 * Holds direct references to the views of the sent_voice_message_item layout, whose root is a
 * SwipeLayout, so callers can reach each child without repeated lookups. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and hand the root to
 * bind. bind looks up every required child by id and builds the instance through the private
 * constructor. It either returns a binding in which every field is set or throws a
 * NullPointerException naming the first id it could not find. All fields are final, so a binding
 * never changes after construction.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.google.android.material.chip.ChipGroup;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.ActionButton;
import hk.com.solderia.ischool.widget.message.IncludedMessageView;

public final class SentVoiceMessageItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot already typed as
   * SwipeLayout, so callers need no cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Not a view but a nested binding over the dummy_player child, so the player's own views are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final DummyAudioPlayerBinding dummyPlayer;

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
  public final FrameLayout messageAudioPlayer;

  @NonNull
  public final AppCompatTextView messageCenter;

  @NonNull
  public final AppCompatTextView messageChannel;

  @NonNull
  public final AppCompatTextView messageDate;

  @NonNull
  public final AppCompatImageView messageMore;

  @NonNull
  public final AppCompatImageView messageReadStatus;

  @NonNull
  public final IncludedMessageView messageReply;

  @NonNull
  public final AppCompatImageView messageSelect;

  @NonNull
  public final AppCompatTextView messageSender;

  @NonNull
  public final ImageView messageShare;

  @NonNull
  public final ChipGroup messageTags;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView messageType;

  @NonNull
  public final LinearLayout rearRightView;

  /**
   * Only bind calls this constructor, and only after it has confirmed that every argument is
   * non-null; the constructor just stores the references and does no lookups of its own.
   */
  private SentVoiceMessageItemBinding(@NonNull SwipeLayout rootView,
      @NonNull DummyAudioPlayerBinding dummyPlayer, @NonNull ConstraintLayout frontView,
      @NonNull ActionButton imgMessageDel, @NonNull ActionButton imgMessageForward,
      @NonNull FlexboxLayout layoutHeader, @NonNull FlexboxLayout layoutMessage,
      @NonNull FlexboxLayout layoutMessageBody, @NonNull FrameLayout messageAudioPlayer,
      @NonNull AppCompatTextView messageCenter, @NonNull AppCompatTextView messageChannel,
      @NonNull AppCompatTextView messageDate, @NonNull AppCompatImageView messageMore,
      @NonNull AppCompatImageView messageReadStatus, @NonNull IncludedMessageView messageReply,
      @NonNull AppCompatImageView messageSelect, @NonNull AppCompatTextView messageSender,
      @NonNull ImageView messageShare, @NonNull ChipGroup messageTags,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView messageType,
      @NonNull LinearLayout rearRightView) {
    this.rootView = rootView;
    this.dummyPlayer = dummyPlayer;
    this.frontView = frontView;
    this.imgMessageDel = imgMessageDel;
    this.imgMessageForward = imgMessageForward;
    this.layoutHeader = layoutHeader;
    this.layoutMessage = layoutMessage;
    this.layoutMessageBody = layoutMessageBody;
    this.messageAudioPlayer = messageAudioPlayer;
    this.messageCenter = messageCenter;
    this.messageChannel = messageChannel;
    this.messageDate = messageDate;
    this.messageMore = messageMore;
    this.messageReadStatus = messageReadStatus;
    this.messageReply = messageReply;
    this.messageSelect = messageSelect;
    this.messageSender = messageSender;
    this.messageShare = messageShare;
    this.messageTags = messageTags;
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
  public static SentVoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container; use the three-argument overload when the item will sit in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentVoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it yet, and makes the call return the layout root rather than
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.sent_voice_message_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentVoiceMessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so when a view is absent the break leaves id holding exactly
    // that view's id for the error message; the lookups run in field order and stop at the first
    // failure.
    missingId:
    {
      id = R.id.dummy_player;
      // findChildViewById searches the descendants of rootView for the id, and a null result means
      // the layout lacks that view.
      View dummyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (dummyPlayer == null) {
        break missingId;
      }
      // The found view is passed to DummyAudioPlayerBinding.bind, and the resulting binding, not
      // the raw view, is what the constructor receives.
      DummyAudioPlayerBinding binding_dummyPlayer = DummyAudioPlayerBinding.bind(dummyPlayer);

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

      id = R.id.layout_message_body;
      FlexboxLayout layoutMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageBody == null) {
        break missingId;
      }

      id = R.id.message_audio_player;
      FrameLayout messageAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (messageAudioPlayer == null) {
        break missingId;
      }

      id = R.id.message_center;
      AppCompatTextView messageCenter = ViewBindings.findChildViewById(rootView, id);
      if (messageCenter == null) {
        break missingId;
      }

      id = R.id.message_channel;
      AppCompatTextView messageChannel = ViewBindings.findChildViewById(rootView, id);
      if (messageChannel == null) {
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

      id = R.id.message_read_status;
      AppCompatImageView messageReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageReadStatus == null) {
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

      id = R.id.message_tags;
      ChipGroup messageTags = ViewBindings.findChildViewById(rootView, id);
      if (messageTags == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a SwipeLayout, for example when bind is given the root of a different layout.
      return new SentVoiceMessageItemBinding((SwipeLayout) rootView, binding_dummyPlayer,
          frontView, imgMessageDel, imgMessageForward, layoutHeader, layoutMessage,
          layoutMessageBody, messageAudioPlayer, messageCenter, messageChannel, messageDate,
          messageMore, messageReadStatus, messageReply, messageSelect, messageSender, messageShare,
          messageTags, messageText, messageType, rearRightView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing layout_header produces a message ending in id/layout_header.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that handles binding failures
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
