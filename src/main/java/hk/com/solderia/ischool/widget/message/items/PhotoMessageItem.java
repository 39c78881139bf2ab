/*
 * Extends the text message row with a strip of attachment thumbnails and a share icon. The adapter
 * calls bindViewHolder, which first lets the text-message parent fill the shared parts. It then
 * hands the message's photos, a click callback, the share listener and the adapter's mode to the
 * holder. unbindViewHolder lets the parent unbind first and then asks the holder to clear image
 * loads through the provider's request manager. Concrete subclasses supply the layout and a holder
 * that maps the two abstract holder methods onto its own photo container and share icon, using the
 * shared bind and unbind helpers in the nested holder.
 */
package hk.com.solderia.ischool.widget.message.items;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.ischool.widget.message.ShareAttachmentListener;
import hk.com.solderia.ischool.widget.recycleview.glide.GlidePreloadModelProvider;

import java.util.List;

public abstract class PhotoMessageItem<
        I extends PhotoMessageItem.PhotoTextMessageItemViewHolder,
        M extends AbstractMessage> extends TextMessageItem<I, M> {

    /**
     * Also passed to the parent. Here it builds one preload request per attachment and supplies
     * the request manager used when the thumbnails are cleared.
     */
    private final GlidePreloadModelProvider<MessageContentAttachment> preloadModelProvider;
    /**
     * Receives the whole message content rather than the tapped attachment, so every thumbnail in
     * a row reports the same message.
     */
    private final OnClickImageListener<M> onClickImageListener;
    private final ShareAttachmentListener onShareListener;

    PhotoMessageItem(MessageContent<M> item,
                     ColorStateList tintColorStateList,
                     GlidePreloadModelProvider<MessageContentAttachment> preloadModelProvider,
                     OnClickImageListener<M> onClickImageListener,
                     ShareAttachmentListener onShareListener,
                     OnDeleteListener<M> onDeleteListener,
                     OnClickViewMoreListener<M> onClickViewMoreListener,
                     OnClickReplyMessageListener<M> onClickReplyMessageListener,
                     OnSelectableListener<M> onSelectableListener) {
        super(item, tintColorStateList, preloadModelProvider, onDeleteListener,
                onClickViewMoreListener, onClickReplyMessageListener, onSelectableListener);
        this.preloadModelProvider = preloadModelProvider;
        this.onClickImageListener = onClickImageListener;
        this.onShareListener = onShareListener;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, I holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // The lambda calls getMessageContent() when a thumbnail is tapped, not at bind time.
        // adapter.getMode() is what decides whether the share icon is shown.
        holder.bind(preloadModelProvider, getMessageContent().getPhotos(),
                view -> onClickImageListener.onClick(getMessageContent()),
                onShareListener, adapter.getMode());
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, I holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        // Uses the same provider's request manager that started the loads, so the thumbnails'
        // Glide requests are cleared before the holder is reused.
        holder.unbind(preloadModelProvider.getRequestManager());
    }

    public interface OnClickImageListener<M extends AbstractMessage> {
        void onClick(MessageContent<M> message);
    }

    static abstract class PhotoTextMessageItemViewHolder extends TextMessageItemViewHolder {

        PhotoTextMessageItemViewHolder(View view, FlexibleAdapter adapter, ColorStateList tintColorStateList) {
            super(view, adapter, tintColorStateList);
        }

        /**
         * Subclasses implement this by calling the helper below with their own photo container and
         * share view.
         */
        abstract void bind(GlidePreloadModelProvider<MessageContentAttachment> preloadModelProvider,
                           List<MessageContentAttachment> attachments,
                           View.OnClickListener onClickListener,
                           ShareAttachmentListener onShareListener,
                           int mode);

        void bind(LinearLayoutCompat layoutPhotos,
                  ImageView imgShare,
                  GlidePreloadModelProvider<MessageContentAttachment> preloadModelProvider,
                  List<MessageContentAttachment> attachments,
                  View.OnClickListener onClickListener,
                  ShareAttachmentListener onShareListener,
                  int mode) {
            Context context = getContentView().getContext();
            // Holders are recycled, so old thumbnails must go first. Without this, the previous
            // message's views would stay and the new ones would be appended after them.
            layoutPhotos.removeAllViews();
            for (int i = 0; i < attachments.size(); ++i) {
                MessageContentAttachment attachment = attachments.get(i);
                // A fresh view is created for each attachment on every bind, so a message with
                // three attachments adds three children.
                MessagePhotoView messagePhotoView = new MessagePhotoView(context);
                messagePhotoView.bind(preloadModelProvider.getPreloadRequestBuilder(attachment),
                        attachment.isPDF() ? attachment.getPdfFileName() : "",
                        attachment.getFileType(), onClickListener);
                layoutPhotos.addView(messagePhotoView);
            }
            // Share is offered only for exactly one attachment, because the listener is handed
            // that single item. With zero or several attachments the icon is hidden and its
            // listener cleared, so a recycled holder keeps no handler pointing at an earlier
            // message's attachment.
            if (attachments.size() == 1) {
                // Share button only shows while the adapter is not in a selection mode
                if (mode == 0) {
                    imgShare.setVisibility(View.VISIBLE);
                } else {
                    imgShare.setVisibility(View.GONE);
                }
                // The listener is set even when the icon is hidden in selection mode, so it always
                // captures the current attachment list.
                imgShare.setOnClickListener(view -> onShareListener.onShare(attachments.get(0)));
            } else {
                imgShare.setVisibility(View.GONE);
                imgShare.setOnClickListener(null);
            }
        }

        void unbind(LinearLayoutCompat layoutPhotos, RequestManager requestManager) {
            // Only MessagePhotoView children get a Glide clear; any other child is just removed
            // below.
            for (int i = 0; i < layoutPhotos.getChildCount(); ++i) {
                View view = layoutPhotos.getChildAt(i);
                if (view instanceof MessagePhotoView) {
                    ((MessagePhotoView) view).clear(requestManager);
                }
            }
            // Empties the container after the clears, leaving it ready for the next bind.
            layoutPhotos.removeAllViews();
        }

        abstract void unbind(RequestManager requestManager);
    }
}
