/*
 * Base for message rows whose data is a MessageContent wrapping a message type M. It supplies text
 * filtering on the message body and one equality rule shared by all subclasses, leaving the holder
 * type to subclasses.
 */
package hk.com.solderia.ischool.widget.message.items;

import com.annimon.stream.Objects;

import eu.davidea.flexibleadapter.items.IFilterable;

import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

public abstract class MessageItem<I extends FlexibleItemViewHolder, M extends AbstractMessage>
    extends FlexibleItem<I> implements IFilterable<String> {

  private final MessageContent<M> messageContent;

  MessageItem(MessageContent<M> messageContent) {
    this.messageContent = messageContent;
  }

  public MessageContent<M> getMessageContent() {
    return messageContent;
  }

  @Override
  public boolean filter(String constraint) {
    return RecyclerViewProgressUtils.contain(messageContent.getMessage(), constraint);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof MessageItem) {
      return Objects.equals(((MessageItem) o).getMessageContent().getMessageItem(),
          messageContent.getMessageItem());
    }
    return false;
  }
}
