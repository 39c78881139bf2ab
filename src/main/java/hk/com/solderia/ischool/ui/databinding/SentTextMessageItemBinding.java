/*
 * Holds typed references to the thirteen views of the sent_text_message_item row, whose root must
 * be a SwipeLayout. inflate builds the view tree and passes it to bind, and bind can also be
 * called on a row inflated elsewhere. bind looks each child up in a fixed order, stops at the
 * first one absent and throws, so a returned binding always has every field set. It matches
 * SentPhotoMessageItemBinding except that it has no photo container and no share image.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.ChipGroup;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.ActionButton;

/**
 * Binds sent_text_message_item, whose root is a SwipeLayout: the sent text row with its sender-only
 * fields (channel, read status, centre, tags).
 */
public final class SentTextMessageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a SwipeLayout rather than a plain View, so swipe behaviour is reachable
   * without a cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Typed as the app's ActionButton, so the view with this id in the layout must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final ActionButton imgMessageDel;

  @NonNull
  public final FlexboxLayout layoutHeader;

  @NonNull
  public final FlexboxLayout layoutMessage;

  @NonNull
  public final AppCompatTextView messageCenter;

  @NonNull
  public final AppCompatTextView messageChannel;

  @NonNull
  public final AppCompatTextView messageDate;

  @NonNull
  public final AppCompatImageView messageReadStatus;

  @NonNull
  public final AppCompatImageView messageSelect;

  @NonNull
  public final AppCompatTextView messageSender;

  @NonNull
  public final ChipGroup messageTags;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView messageType;

  @NonNull
  public final LinearLayout rearRightView;

  /**
   * Only bind calls this, after confirming that every view it passes was found.
   */
  private SentTextMessageItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ActionButton imgMessageDel, @NonNull FlexboxLayout layoutHeader,
      @NonNull FlexboxLayout layoutMessage, @NonNull AppCompatTextView messageCenter,
      @NonNull AppCompatTextView messageChannel, @NonNull AppCompatTextView messageDate,
      @NonNull AppCompatImageView messageReadStatus, @NonNull AppCompatImageView messageSelect,
      @NonNull AppCompatTextView messageSender, @NonNull ChipGroup messageTags,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView messageType,
      @NonNull LinearLayout rearRightView) {
    this.rootView = rootView;
    this.imgMessageDel = imgMessageDel;
    this.layoutHeader = layoutHeader;
    this.layoutMessage = layoutMessage;
    this.messageCenter = messageCenter;
    this.messageChannel = messageChannel;
    this.messageDate = messageDate;
    this.messageReadStatus = messageReadStatus;
    this.messageSelect = messageSelect;
    this.messageSender = messageSender;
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
  public static SentTextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentTextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields layout params suited to that parent.
    // The explicit addView that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sent_text_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentTextMessageItemBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it identifies the view that was
    // missing. The order decides which one is reported: if message_channel and rear_right_view are
    // both absent, the message names message_channel.
    int id;
    missingId: {
      id = R.id.img_message_del;
      ActionButton imgMessageDel = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageDel == null) {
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

      id = R.id.message_read_status;
      AppCompatImageView messageReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageReadStatus == null) {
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

      // All thirteen children were found. The cast still throws ClassCastException if the root is
      // some other view type.
      return new SentTextMessageItemBinding((SwipeLayout) rootView, imgMessageDel, layoutHeader,
          layoutMessage, messageCenter, messageChannel, messageDate, messageReadStatus,
          messageSelect, messageSender, messageTags, messageText, messageType, rearRightView);
    }
    // Converts the failed numeric id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
