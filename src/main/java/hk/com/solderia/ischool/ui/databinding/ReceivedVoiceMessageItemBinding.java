/*
 * Gives typed, non-null access to every view of the received_voice_message_item layout, whose root
 * is a SwipeLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id and either returns a complete binding or throws, naming the
 * first id it could not find. The dummy_player child is wrapped in its own
 * DummyAudioPlayerBinding, so its inner views are reached through that nested object. All fields
 * are final and set once in the private constructor, so instances come only from bind.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class ReceivedVoiceMessageItemBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, whose return type is narrowed to SwipeLayout so callers
   * get that type without a cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * A nested binding rather than a view: bind passes the dummy_player child to
   * DummyAudioPlayerBinding.bind and stores the result here.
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
  public final AppCompatTextView messageDate;

  @NonNull
  public final ImageView messageMore;

  @NonNull
  public final IncludedMessageView messageReply;

  @NonNull
  public final AppCompatImageView messageSelect;

  @NonNull
  public final TextView messageSender;

  @NonNull
  public final ImageView messageShare;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView messageType;

  @NonNull
  public final LinearLayout rearRightView;

  /**
   * Private, so each instance comes from bind, after every argument has been found and checked
   * against null.
   */
  private ReceivedVoiceMessageItemBinding(@NonNull SwipeLayout rootView,
      @NonNull DummyAudioPlayerBinding dummyPlayer, @NonNull ConstraintLayout frontView,
      @NonNull ActionButton imgMessageDel, @NonNull ActionButton imgMessageForward,
      @NonNull FlexboxLayout layoutHeader, @NonNull FlexboxLayout layoutMessage,
      @NonNull FlexboxLayout layoutMessageBody, @NonNull FrameLayout messageAudioPlayer,
      @NonNull AppCompatTextView messageDate, @NonNull ImageView messageMore,
      @NonNull IncludedMessageView messageReply, @NonNull AppCompatImageView messageSelect,
      @NonNull TextView messageSender, @NonNull ImageView messageShare,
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
    this.messageDate = messageDate;
    this.messageMore = messageMore;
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

  /**
   * Same as inflate(inflater, null, false). With no parent, the XML layout parameters of the
   * layout root have nothing to be resolved against, and the view is left unattached.
   */
  @NonNull
  public static ReceivedVoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedVoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. parent is still passed so the root gets layout parameters generated by it, and
    // attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.received_voice_message_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step first stores the id it is about to look up, so when a lookup returns null and breaks
   * out of the labelled block, id still names that view. For example, if front_view is absent, id
   * equals R.id.front_view, the remaining lookups are skipped, and the thrown message names
   * front_view. With several views missing, only the first in this order is reported.
   */
  @NonNull
  public static ReceivedVoiceMessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dummy_player;
      View dummyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (dummyPlayer == null) {
        break missingId;
      }
      // The found dummy_player view is handed to DummyAudioPlayerBinding.bind, and that nested
      // binding, not the raw view, is what the constructor receives.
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

      id = R.id.message_date;
      AppCompatTextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_more;
      ImageView messageMore = ViewBindings.findChildViewById(rootView, id);
      if (messageMore == null) {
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
      TextView messageSender = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seventeen lookups succeeded. The cast requires the root to be a
      // SwipeLayout and throws ClassCastException otherwise.
      return new ReceivedVoiceMessageItemBinding((SwipeLayout) rootView, binding_dummyPlayer,
          frontView, imgMessageDel, imgMessageForward, layoutHeader, layoutMessage,
          layoutMessageBody, messageAudioPlayer, messageDate, messageMore, messageReply,
          messageSelect, messageSender, messageShare, messageText, messageType, rearRightView);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
