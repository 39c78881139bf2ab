/*
 * Holds the application and HTTP client used for image loading, and hands the client to the
 * playback module on construction. init returns a Completable that, once subscribed, clears
 * Glide's caches and then registers the HTTP loader, the attachment thumbnail loader and the PDF
 * loaders, each step starting after the previous one completes.
 */
package hk.com.solderia.backend.glide;

import android.app.Application;

import com.bumptech.glide.Glide;

import hk.com.solderia.backend.media.iSchoolPlaybackModule;

import io.reactivex.Completable;

import okhttp3.OkHttpClient;

public class GlideService {

    private final Application application;
    private final OkHttpClient okHttpClient;

    public GlideService(Application app, OkHttpClient okHttpClient) {
        this.application = app;
        this.okHttpClient = okHttpClient;
        iSchoolPlaybackModule.setPlaybackOkHttpClient(okHttpClient);
    }

    public Completable init() {
        final Glide glide = Glide.get(application);

        return Completable.concatArray(
                GlideUtils.clear(glide),
                GlideUtils.registerOkHttpClient(glide, okHttpClient),
                GlideUtils.registerThumbnail(glide),
                GlideUtils.registerPDF(glide, okHttpClient)
        );
    }

}
