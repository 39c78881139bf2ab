/*
 * A Glide model loader for GlideUrl models whose string form PhotoStorageUtils.isPDFURL accepts.
 * The Factory carries a Context and an OkHttpClient into every loader it builds. buildLoadData
 * creates a RemotePDFDataFetcher, which downloads the PDF into the cache and reads it through the
 * local PDF fetcher. SlideRecordLoader also builds one from this Factory to route PDF slide
 * thumbnails.
 */
package hk.com.solderia.backend.glide;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import hk.com.solderia.backend.util.PhotoStorageUtils;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RemotePDFLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Logger LOGGER = LoggerFactory.getLogger(RemotePDFLoader.class);

    private final Context context;

    /**
     * Passed to every fetcher this loader creates and used for the download.
     */
    private final OkHttpClient okHttpClient;

    private RemotePDFLoader(Context context, OkHttpClient okHttpClient) {
        this.context = context;
        this.okHttpClient = okHttpClient;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl glideUrl, int width, int height, @NonNull Options options) {
        try {
            // The GlideUrl itself is the cache key. Any failure constructing the fetcher is logged
            // and returned as null, meaning no load for this request.
            return new LoadData<>(new ObjectKey(glideUrl), new RemotePDFDataFetcher(context, okHttpClient, glideUrl, width, height));
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            return null;
        }
    }

    @Override
    public boolean handles(@NonNull GlideUrl glideUrl) {
        // Only URLs judged to be PDFs are claimed, so other GlideUrl models are left to other
        // registered loaders.
        return PhotoStorageUtils.isPDFURL(glideUrl.toStringUrl());
    }


    // Factory

    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private final Context context;

        private final OkHttpClient okHttpClient;

        public Factory(Context context, OkHttpClient okHttpClient) {
            this.context = context;
            this.okHttpClient = okHttpClient;
        }

        @NonNull
        @Override
        public RemotePDFLoader build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Each loader is new, but all loaders from one factory share the same OkHttpClient.
            return new RemotePDFLoader(context, okHttpClient);
        }

        @Override
        public void teardown() {
        }

    }

}
