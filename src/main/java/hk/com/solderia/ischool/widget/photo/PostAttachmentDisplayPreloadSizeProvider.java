/*
 * Serves Glide's RecyclerViewPreloader twice over. The inherited ViewPreloadSizeProvider supplies
 * image sizes, and the PreloadModelProvider methods supply the models. Each adapter position maps
 * to the attachments of its post, and each attachment maps to a thumbnail request built from the
 * request manager. Both setters must run before the preloader first queries this object, because
 * neither method checks for a missing adapter or request manager.
 */
package hk.com.solderia.ischool.widget.photo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.ViewPreloadSizeProvider;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.photos.data.PostAttachmentDisplay;
import hk.com.solderia.backend.photos.data.PostDisplay;
import hk.com.solderia.ischool.ui.R;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PostAttachmentDisplayPreloadSizeProvider<C extends AbstractCenterRecord> extends ViewPreloadSizeProvider<PostAttachmentDisplay> implements ListPreloader.PreloadModelProvider<PostAttachmentDisplay> {

    protected Logger LOGGER = LoggerFactory.getLogger(getClass());

    protected FlexibleAdapter<PostCardItem<C>> adapter;
    protected RequestManager requestManager;

    public void setAdapter(FlexibleAdapter<PostCardItem<C>> adapter) {
        this.adapter = adapter;
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public List<PostAttachmentDisplay> getPreloadItems(int position) {
        // A position with no item, or an item without a post, yields an empty list, so nothing is
        // preloaded for it.
        PostCardItem item = adapter.getItem(position);
        if (item != null) {
            PostDisplay postDisplay = item.getPost();
            if (postDisplay != null) {
                return postDisplay.getAttachments();
            }
        }
        return new ArrayList<>();
    }

    @Nullable
    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull PostAttachmentDisplay attachment) {
        // Glide reuses a preloaded image only when the display request has the same model and
        // options, so these must match how the cards load the thumbnail. thumbnail(0.5f) first
        // loads the image at half size.
        return requestManager.load(attachment.getThumbnailURL())
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.image_placeholder)
                .error(R.mipmap.ic_warning_white_48dp)
                .fitCenter();
    }
}
