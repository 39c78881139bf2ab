/*
 * Glide model loader for message image items. Non-PDF items go through the base URL loader with
 * the item's URL. PDF items go to a remote PDF loader, given a GlideUrl of the same URL. handles
 * and buildLoadData make the same split. Factory wires in the registry's GlideUrl stream loader
 * and a remote PDF loader built from the shared factory.
 */
package hk.com.solderia.backend.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import hk.com.solderia.backend.message.data.ImageItem;

import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ImageItemLoader extends BaseGlideUrlLoader<ImageItem> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ImageItemLoader.class);

    private final RemotePDFLoader remotePDFLoader;

    private ImageItemLoader(ModelLoader<GlideUrl, InputStream> urlLoader, RemotePDFLoader remotePDFLoader) {
        super(urlLoader);

        this.remotePDFLoader = remotePDFLoader;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(ImageItem model, int width, int height, @NonNull Options options) {
        if (!model.isPDF()) {
            // The base class calls getUrl below to form the GlideUrl and passes it to the wrapped
            // GlideUrl loader.
            return super.buildLoadData(model, width, height, options);
        }

        try {
            LOGGER.debug("Load PDF: {}", model);

            return remotePDFLoader.buildLoadData(new GlideUrl(model.getUrl()), width, height, options);
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);

            // Returning null makes Glide treat this item as one this loader cannot load, instead
            // of letting the exception propagate.
            return null;
        }
    }

    @Override
    protected String getUrl(ImageItem model, int width, int height, Options options) {
        return model.getUrl();
    }

    @Override
    public boolean handles(@NonNull ImageItem model) {
        LOGGER.debug("Photo: {}", model);

        if (!model.isPDF()) {
            return true;
        }

        // For PDF items, Glide picks this loader only when the remote PDF loader accepts the URL.
        return remotePDFLoader.handles(new GlideUrl(model.getUrl()));
    }

    public static final class Factory implements ModelLoaderFactory<ImageItem, InputStream> {
        private final RemotePDFLoader.Factory remotePDFLoaderFactory;

        public Factory(RemotePDFLoader.Factory remotePDFLoaderFactory) {
            this.remotePDFLoaderFactory = remotePDFLoaderFactory;
        }

        @NonNull
        @Override
        public ModelLoader<ImageItem, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ImageItemLoader(
                    multiFactory.build(GlideUrl.class, InputStream.class),
                    remotePDFLoaderFactory.build(multiFactory)
            );
        }

        @Override
        public void teardown() {
        }
    }

}
