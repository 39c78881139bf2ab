/*
 * Callback for a request to share one message attachment.
 */
package hk.com.solderia.ischool.widget.message;

import hk.com.solderia.backend.message.data.MessageContentAttachment;

public interface ShareAttachmentListener {
    void onShare(MessageContentAttachment attachment);
}
