/*
 * Builds the Completable steps that prepare Glide: clearing its caches and registering model
 * loaders. Each registration changes the registry only when subscribed, then completes.
 */
package hk.com.solderia.backend.glide;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.data.SlideRecord;
import hk.com.solderia.backend.message.data.ImageItem;
import hk.com.solderia.backend.photos.data.PostAttachmentDisplay;

import io.reactivex.Completable;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class GlideUtils {

    public static Completable clear(Glide glide) {
        // The disk cache is cleared inside the Completable, on whatever schedulers
        // applyCompletableSchedulers sets. The memory cache is cleared in doOnComplete, only after
        // that finishes.
        return Completable.create(emitter -> {
            glide.clearDiskCache();
            emitter.onComplete();
        })
                .compose(RxUtils.applyCompletableSchedulers())
                .doOnComplete(glide::clearMemory);
    }

    static Completable registerOkHttpClient(Glide glide, OkHttpClient okHttpClient) {
        return Completable.create(emitter -> {
            // replace drops every loader registered so far for GlideUrl to InputStream. Because
            // this runs before registerPDF, the PDF loader appended later for GlideUrl survives;
            // swapping the order would remove it.
            glide.getRegistry().replace(
                    GlideUrl.class,
                    InputStream.class,
                    new OkHttpUrlLoader.Factory(okHttpClient)
            );

            emitter.onComplete();
        });
    }

    static Completable registerThumbnail(Glide glide) {
        return Completable.create(emitter -> {
            glide.getRegistry().append(
                    PostAttachmentDisplay.class,
                    InputStream.class,
                    new PostAttachmentDisplayLoader.Factory()
            );

            emitter.onComplete();
        });
    }

    static Completable registerPDF(Glide glide, OkHttpClient okHttpClient) {
        return Completable.create(emitter -> {
            final Registry registry = glide.getRegistry();
            registry.append(Uri.class, InputStream.class, new LocalPDFLoader.Factory(glide.getContext()));

            final RemotePDFLoader.Factory remotePDFLoaderFactory = new RemotePDFLoader.Factory(glide.getContext(), okHttpClient);
            registry.append(GlideUrl.class, InputStream.class, remotePDFLoaderFactory);
            // Image items and slide records share this one remote PDF factory, and each of their
            // loaders builds on it for PDF content.
            registry.append(ImageItem.class, InputStream.class, new ImageItemLoader.Factory(remotePDFLoaderFactory));
            registry.append(SlideRecord.class, InputStream.class, new SlideRecordLoader.Factory(remotePDFLoaderFactory));

            emitter.onComplete();
        });
    }

}
