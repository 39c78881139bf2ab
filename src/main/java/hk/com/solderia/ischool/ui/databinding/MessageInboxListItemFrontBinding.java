/*
 * Binds the inbox list item's front layout, whose root must be a LinearLayout, and keeps seven
 * required child views as public final fields next to that root. Both inflate overloads inflate
 * the layout detached, optionally add it to a parent, and pass the root to bind. So every instance
 * comes from a view tree in which all seven IDs were found. Callers read the fields directly, and
 * nothing is looked up again after construction.
 */
package hk.com.solderia.ischool.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.message.photo.overview.MessagePhotoOverviewViewImpl;

public final class MessageInboxListItemFrontBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageInboxListItemCategory;

  @NonNull
  public final TextView messageInboxListItemContent;

  @NonNull
  public final ImageView messageInboxListItemFlag;

  /**
   * App-specific view type, so the view at this ID must be of this class for the typed lookup in
   * bind to assign it.
   */
  @NonNull
  public final MessagePhotoOverviewViewImpl messageInboxListItemPhotoOverview;

  @NonNull
  public final TextView messageInboxListItemSender;

  @NonNull
  public final TextView messageInboxListItemTime;

  @NonNull
  public final ImageView messageInboxListItemUnreadFlag;

  private MessageInboxListItemFrontBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageInboxListItemCategory,
      @NonNull TextView messageInboxListItemContent, @NonNull ImageView messageInboxListItemFlag,
      @NonNull MessagePhotoOverviewViewImpl messageInboxListItemPhotoOverview,
      @NonNull TextView messageInboxListItemSender, @NonNull TextView messageInboxListItemTime,
      @NonNull ImageView messageInboxListItemUnreadFlag) {
    this.rootView = rootView;
    this.messageInboxListItemCategory = messageInboxListItemCategory;
    this.messageInboxListItemContent = messageInboxListItemContent;
    this.messageInboxListItemFlag = messageInboxListItemFlag;
    this.messageInboxListItemPhotoOverview = messageInboxListItemPhotoOverview;
    this.messageInboxListItemSender = messageInboxListItemSender;
    this.messageInboxListItemTime = messageInboxListItemTime;
    this.messageInboxListItemUnreadFlag = messageInboxListItemUnreadFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and root layout params from the XML are not resolved
   * against a container.
   */
  @NonNull
  public static MessageInboxListItemFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInboxListItemFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the returned root is the item's own view. With attachToParent true, parent must be non-null
    // or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.message_inbox_list_item_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInboxListItemFrontBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step assigns it before its lookup, so after a break it
    // names the first view not found.
    int id;
    // Labeled block: any break skips the return and falls through to the error path after the
    // block, and the block can only otherwise end by returning.
    missingId: {
      id = R.id.message_inbox_list_item_category;
      TextView messageInboxListItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxListItemCategory == null) {
        break missingId;
      }

      id = R.id.message_inbox_list_item_content;
      TextView messageInboxListItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxListItemContent == null) {
        break missingId;
      }

      id = R.id.message_inbox_list_item_flag;
      ImageView messageInboxListItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxListItemFlag == null) {
        break missingId;
      }

      id = R.id.message_inbox_list_item_photo_overview;
      MessagePhotoOverviewViewImpl messageInboxListItemPhotoOverview = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxListItemPhotoOverview == null) {
        break missingId;
      }

      id = R.id.message_inbox_list_item_sender;
      TextView messageInboxListItemSender = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxListItemSender == null) {
        break missingId;
      }

      id = R.id.message_inbox_list_item_time;
      TextView messageInboxListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxListItemTime == null) {
        break missingId;
      }

      id = R.id.message_inbox_list_item_unread_flag;
      ImageView messageInboxListItemUnreadFlag = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxListItemUnreadFlag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new MessageInboxListItemFrontBinding((LinearLayout) rootView,
          messageInboxListItemCategory, messageInboxListItemContent, messageInboxListItemFlag,
          messageInboxListItemPhotoOverview, messageInboxListItemSender, messageInboxListItemTime,
          messageInboxListItemUnreadFlag);
    }
    // Example: if only the sender view is absent, the first four lookups succeed and id is left at
    // R.id.message_inbox_list_item_sender. The message is then "Missing required view with ID: "
    // plus that resource's package:id/message_inbox_list_item_sender name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
