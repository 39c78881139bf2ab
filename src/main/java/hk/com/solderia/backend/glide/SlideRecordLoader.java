/*
 * Loads a SlideRecord's thumbnail for Glide, choosing a path from the thumbnail URL that
 * ServerImageHelper gives. When the RemotePDFLoader recognises that URL as a PDF, the request goes
 * to that loader's buildLoadData. Otherwise BaseGlideUrlLoader fetches the URL through the
 * GlideUrl loader taken from Glide's registry. The Factory builds both delegates from the same
 * MultiModelLoaderFactory.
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

import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.SlideRecord;

import java.io.InputStream;

public final class SlideRecordLoader extends BaseGlideUrlLoader<SlideRecord> {

    /**
     * Used both to test whether a slide URL is a PDF and to build the PDF load.
     */
    private final RemotePDFLoader remotePDFLoader;

    private SlideRecordLoader(ModelLoader<GlideUrl, InputStream> urlLoader,
                             RemotePDFLoader remotePDFLoader) {
        super(urlLoader);
        this.remotePDFLoader = remotePDFLoader;
    }

    private String getURL(SlideRecord slide) {
        return ServerImageHelper.getSlideRecordThumbnailURL(slide);
    }

    private boolean isPDF(SlideRecord slideRecord) {
        String url = getURL(slideRecord);
        // The URL is recomputed and wrapped afresh on each call, so handles and buildLoadData each
        // rerun the PDF test.
        return remotePDFLoader.handles(new GlideUrl(url));
    }

    @Override
    protected String getUrl(SlideRecord slide, int width, int height, Options options) {
        return getURL(slide);
    }

    @Override
    public boolean handles(@NonNull SlideRecord slide) {
        // Both branches accept the slide: the PDF branch repeats the test that isPDF has just
        // passed.
        if (isPDF(slide)) {
            return remotePDFLoader.handles(new GlideUrl(getURL(slide)));
        } else {
            return true;
        }
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull SlideRecord slide, int width, int height, @NonNull Options options) {
        // PDF URLs skip the generic URL loader entirely; the result may be null if the remote
        // loader cannot build its fetcher.
        if (isPDF(slide)) {
            GlideUrl glideUrl = new GlideUrl(getURL(slide));
            return remotePDFLoader.buildLoadData(glideUrl, width, height, options);
        } else {
            // For other slides, BaseGlideUrlLoader calls getUrl and delegates to the URL loader
            // passed to the constructor.
            return super.buildLoadData(slide, width, height, options);
        }
    }


    // Request Factory

    public static final class Factory implements ModelLoaderFactory<SlideRecord, InputStream> {

        private final RemotePDFLoader.Factory remotePDFLoaderFactory;

        public Factory(RemotePDFLoader.Factory remotePDFLoaderFactory) {
            this.remotePDFLoaderFactory = remotePDFLoaderFactory;
        }

        @NonNull
        @Override
        public ModelLoader<SlideRecord, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // The PDF loader is built from the same multiFactory, so it gets the shared Context
            // and OkHttpClient held by its factory.
            return new SlideRecordLoader(multiFactory.build(GlideUrl.class, InputStream.class),
                    remotePDFLoaderFactory.build(multiFactory));
        }

        @Override
        public void teardown() {
        }

    }

}
