/*
 * Callback for a view-more click on a message row, given the row's position and its
 * MessageContent.
 */
package hk.com.solderia.ischool.widget.message.items;

import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContent;

public interface OnClickViewMoreListener<M extends AbstractMessage> {

  void onClickViewMore(int position, MessageContent<M> messageContent);
}
