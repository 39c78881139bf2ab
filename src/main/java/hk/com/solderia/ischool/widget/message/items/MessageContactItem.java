package hk.com.solderia.ischool.widget.message.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;

import hk.com.solderia.backend.message.data.AttachmentType;
import hk.com.solderia.backend.message.data.MessageContactContent;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.MessageContactItemBinding;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import java.util.List;

/**
 * Row in the message contact list: avatar, names, contact type and center, attachment icons, last
 * message, date, unread badge and a trailing icon.
 */
public class MessageContactItem extends FlexibleItem<MessageContactItem.MessageContactItemViewHolder>
    implements IFilterable<String> {

  private final MessageContactContent messageContactContent;
  private final RequestManager requestManager;
  private final int colorAccent;

  public MessageContactItem(MessageContactContent messageContactContent,
      RequestManager requestManager, int colorAccent) {
    this.messageContactContent = messageContactContent;
    this.requestManager = requestManager;
    this.colorAccent = colorAccent;
    // Rows start non-selectable. The check-mark branch in bindViewHolder applies only after
    // selection is turned on.
    setSelectable(false);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.message_contact_item;
  }

  @Override
  public MessageContactItemViewHolder createFlexibleItemViewHolder(View view,
      FlexibleAdapter<IFlexible> adapter) {
    return new MessageContactItemViewHolder(view, adapter);
  }

  @Override
  public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MessageContactItemViewHolder holder,
      int position, List<Object> payloads) {
    // Every part is rebound because holders are reused. Each holder bind method sets or hides its
    // views for both the filled and the empty case.
    super.bindViewHolder(adapter, holder, position, payloads);

    holder.bind(requestManager, messageContactContent.getContactAvatarUrl(),
        messageContactContent.getDefaultContactAvatar());

    holder.bind(messageContactContent.getContactName(), messageContactContent.getRecipientName(),
        messageContactContent.getReceiptNameColorColor());

    holder.bind(messageContactContent.getContactType(), messageContactContent.getContactCenter());

    holder.bind(messageContactContent.getAttachmentTypes());

    holder.bind(messageContactContent.getReadImg(), messageContactContent.getMessage(),
        messageContactContent.getMessageDate(), messageContactContent.getUnReadCount());

    // Highlighting runs after the plain bind and overwrites those texts with accent-marked
    // versions.
    if (adapter.hasFilter()) {
      holder.highlight(adapter.getFilter(String.class), messageContactContent, colorAccent);
    }

    // The trailing slot shows a checked or unchecked circle in selection mode, and the next arrow
    // otherwise.
    if (adapter.isSelectable(position)) {
      holder.bind(adapter.isSelected(position));
    }
    else {
      holder.bind(R.drawable.ic_item_next);
    }
  }

  @Override
  public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, MessageContactItemViewHolder holder, int position) {
    super.unbindViewHolder(adapter, holder, position);
    // Releases the avatar image, which pairs with the load in bind, so a recycled view does not
    // keep this row's request.
    holder.unbind(requestManager);
  }

  public MessageContactContent getMessageContactContent() {
    return messageContactContent;
  }

  @Override
  public boolean filter(String constraint) {
    // The first matching field wins and the rest are skipped. The date text is searched too, so
    // typing part of a date matches.
    if (RecyclerViewProgressUtils.contain(messageContactContent.getContactName(), constraint)) {
      return true;
    }

    if (RecyclerViewProgressUtils.contain(messageContactContent.getRecipientName(), constraint)) {
      return true;
    }

    if (RecyclerViewProgressUtils.contain(messageContactContent.getMessage(), constraint)) {
      return true;
    }

    if (RecyclerViewProgressUtils.contain(messageContactContent.getContactID(), constraint)) {
      return true;
    }

    if (RecyclerViewProgressUtils.contain(messageContactContent.getStaffId(), constraint)) {
      return true;
    }

    if (RecyclerViewProgressUtils.contain(messageContactContent.getStaffName(), constraint)) {
      return true;
    }

    return RecyclerViewProgressUtils.contain(messageContactContent.getMessageDate(), constraint);
  }

  @Override
  public boolean equals(Object o) {
    return false;
  }

  public static class MessageContactItemViewHolder extends FlexibleItemViewHolder {

    private final MessageContactItemBinding binding;

    MessageContactItemViewHolder(View view, FlexibleAdapter adapter) {
      super(view, adapter);
      this.binding = MessageContactItemBinding.bind(view);
    }

    void bind(RequestManager requestManager, String contactAvatarUrl, int defaultAvatarResId) {
      MessageContactItem.LOGGER.info("contactAvatarUrl={}, defaultAvatarResId={}", contactAvatarUrl,
          defaultAvatarResId);
      binding.imgContactAvatar.load(requestManager, contactAvatarUrl, defaultAvatarResId);
    }

    void bind(String contactName, String recipientName, int receipentNameColor) {
      MessageContactItem.LOGGER.info("contactName={}, recipientName={}, receipentNameColor={}", contactName,
          recipientName, receipentNameColor);

      binding.txtContactName.setText(contactName);

      // An empty recipient hides the label and returns early. The color and text from an earlier
      // row stay on the hidden view.
      if (TextUtils.isEmpty(recipientName)) {
        binding.txtContactRecipient.setVisibility(View.GONE);
        return;
      }

      binding.txtContactRecipient.setTextColor(receipentNameColor);
      binding.txtContactRecipient.setText(recipientName);
      binding.txtContactRecipient.setVisibility(View.VISIBLE);
    }

    void bind(String contactType, String contactCenter) {
      MessageContactItem.LOGGER.info("contactType={}, contactCenter={}", contactType, contactCenter);

      // With both values empty, the type text is cleared and both views are hidden.
      if (TextUtils.isEmpty(contactType) && TextUtils.isEmpty(contactCenter)) {
        binding.txtContactType.setText("");
        binding.txtContactType.setVisibility(View.GONE);
        binding.txtContactCenter.setVisibility(View.GONE);
        return;
      }

      binding.txtContactType.setText(contactType);

      // An empty center hides only the center view. The type text set above stays.
      if (TextUtils.isEmpty(contactCenter)) {
        binding.txtContactCenter.setVisibility(View.GONE);
        MessageContactItem.LOGGER.info("txt_contact_center.visibility={}, isGONE={}",
            binding.txtContactCenter.getVisibility(),
            binding.txtContactCenter.getVisibility() == View.GONE);
        return;
      }

      binding.txtContactCenter.setText(contactCenter);
      binding.txtContactCenter.setVisibility(View.VISIBLE);
    }

    void bind(List<AttachmentType> attachmentTypes) {
      Context context = getContentView().getContext();
      AttachmentType attachmentType;
      AppCompatImageView imgAttachment;

      // Old icons are removed first. Otherwise a reused holder would add icons on top of the
      // previous row's icons.
      binding.layoutContactAttachment.removeAllViews();
      binding.layoutContactAttachment.setVisibility(
          attachmentTypes.isEmpty() ? View.GONE : View.VISIBLE);
      for (int i = 0; i < attachmentTypes.size(); i++) {
        attachmentType = attachmentTypes.get(i);

        imgAttachment = new AppCompatImageView(context);

        // Image, Video and Voice get their own icons. Every other type gets the generic attachment
        // icon.
        switch (attachmentType) {
          case Image:
            imgAttachment.setImageResource(R.drawable.ic_photo_icon);
            break;
          case Video:
            imgAttachment.setImageResource(R.drawable.ic_video_icon);
            break;
          case Voice:
            imgAttachment.setImageResource(R.drawable.ic_audio_icon);
            break;
          default:
            imgAttachment.setImageResource(R.drawable.ic_attachment_icon);
            break;
        }

        // The icon must be added before its layout params are read. The parent creates
        // LinearLayoutCompat params on add, and before that the cast target is null.
        binding.layoutContactAttachment.addView(imgAttachment);

        // Each icon is a 26dp square with 4dp padding. At density 2 that gives 52px, with 8px
        // padding and a 36px drawing area.
        int scaledSize = Ui.convertDpToPixel(context, 26);
        int padding = Ui.convertDpToPixel(context, 4);

        LinearLayoutCompat.LayoutParams params =
            (LinearLayoutCompat.LayoutParams) imgAttachment.getLayoutParams();

        params.width = scaledSize;
        params.height = scaledSize;

        imgAttachment.setPadding(padding, padding, padding, padding);

        imgAttachment.setLayoutParams(params);
        imgAttachment.setScaleType(ImageView.ScaleType.FIT_CENTER);
      }
    }

    void bind(int readImgRes, String message, String messageDate, int unReadCount) {
      MessageContactItem.LOGGER.info("readImgRes={}, message={}, messageDate={}, unreadCount={}", readImgRes, message,
          messageDate, unReadCount);

      // -1 means no read icon. A placeholder is set and the view is hidden.
      if (readImgRes != -1) {
        binding.imgContactReadStatus.setImageResource(readImgRes);
        binding.imgContactReadStatus.setVisibility(View.VISIBLE);
      }
      else {
        binding.imgContactReadStatus.setImageResource(R.drawable.ic_read_status_none);
        binding.imgContactReadStatus.setVisibility(View.GONE);
      }

      if (TextUtils.isEmpty(messageDate)) {
        // INVISIBLE rather than GONE keeps the date slot's space, so the other views do not shift.
        binding.txtContactDate.setVisibility(View.INVISIBLE);
      }
      else {
        binding.txtContactDate.setText(messageDate);
        binding.txtContactDate.setVisibility(View.VISIBLE);
      }

      // 0 hides the badge. Above 99 shows "99+" (150 gives "99+"). -1 shows an empty badge. Any
      // other value, including other negatives, shows its digits.
      if (unReadCount == 0) {
        binding.btnContactUnread.setVisibility(View.GONE);
      }
      else {
        binding.btnContactUnread.setVisibility(View.VISIBLE);

        if (unReadCount > 99) {
          binding.btnContactUnread.setText("99+");
        }
        else if (unReadCount == -1) {
          binding.btnContactUnread.setText("");
        }
        else {
          binding.btnContactUnread.setText(String.valueOf(unReadCount));
        }
      }

      binding.txtContactMessage.setText(message);
    }

    void unbind(RequestManager requestManager) {
      binding.imgContactAvatar.release(requestManager);
    }

    /**
     * Type and center are highlighted as well, although filter() does not search them. They are
     * marked only when the row matched on another field.
     */
    void highlight(String filter, MessageContactContent messageContactContent, int colorAccent) {
      FlexibleUtils.highlightText(binding.txtContactName, messageContactContent.getContactName(), filter,
          colorAccent);
      FlexibleUtils.highlightText(binding.txtContactType, messageContactContent.getContactType(), filter,
          colorAccent);
      FlexibleUtils.highlightText(binding.txtContactCenter, messageContactContent.getContactCenter(), filter,
          colorAccent);
      FlexibleUtils.highlightText(binding.txtContactMessage, messageContactContent.getMessage(), filter,
          colorAccent);
      FlexibleUtils.highlightText(binding.txtContactRecipient, messageContactContent.getRecipientName(), filter,
          colorAccent);
      FlexibleUtils.highlightText(binding.txtContactDate, messageContactContent.getMessageDate(), filter,
          colorAccent);
    }

    /**
     * The checked and unchecked icons share the slot used by the next arrow.
     */
    public void bind(boolean isChecked) {
      bind(isChecked ? R.drawable.ic_checked : R.drawable.ic_uncheck_circle);
    }

    public void bind(int drawableRes) {
      binding.imgContactNext.setImageResource(drawableRes);
    }
  }
}
