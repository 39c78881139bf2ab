/*
 * Loads a bitmap for the request's identifier, used as a URL, through Glide at the width and
 * height kept by the superclass, and passes it to notifyHandler when it arrives. execute returns
 * an already completed Completable straight away, so completion does not mean the bitmap is ready;
 * delivery happens later in the Glide target callback. The request quietly does nothing if it is
 * cancelled or the Context has been reclaimed. A failed load is only logged, and the handler is
 * not notified.
 */
package hk.com.solderia.backend.photos.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import hk.com.solderia.backend.util.bitmap.IdentifierBitmapRequest;
import hk.com.solderia.backend.util.concurrent.RequestHandler;

import io.reactivex.Completable;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhotoIdentifierBitmapRequest extends IdentifierBitmapRequest {
    private static final Logger LOGGER = LoggerFactory.getLogger(PhotoIdentifierBitmapRequest.class);

    /**
     * A weak reference, so a queued request does not keep its Context from being
     * garbage-collected.
     */
    private final WeakReference<Context> mContext;

    public PhotoIdentifierBitmapRequest(Context context,
                                        RequestHandler<IdentifierBitmapRequest, Bitmap> handler) {
        super(handler);
        mContext = new WeakReference<>(context);
    }

    @Override
    public Completable execute() {
        if (!isCancelled()) {
            String url = getIdentifier();
            getBitmapFromStorageAndNotify(url);
        }
        return Completable.complete();
    }

    private void getBitmapFromStorageAndNotify(String url) {
        // Cancellation is checked again here because this method can be reached apart from
        // execute's own check.
        if (isCancelled()) {
            return;
        }

        // Captured because inside the anonymous CustomTarget, this would mean the target rather
        // than the request.
        PhotoIdentifierBitmapRequest request = this;

        Context context = mContext.get();
        if (context == null) {
            return;
        }

        LOGGER.info("Load {}, width:{}, height:{}", url, super.getWidth(), super.getHeight());

        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(super.getWidth(), super.getHeight())
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        LOGGER.debug("Load Image Failed");
                        // Returning false lets Glide carry on with its normal failure handling,
                        // which passes the failure on to the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                                                   Target<Bitmap> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        notifyHandler(request, resource);
                    }
                });
    }
}
