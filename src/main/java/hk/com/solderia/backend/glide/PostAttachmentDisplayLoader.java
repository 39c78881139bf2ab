/*
 * Lets Glide load a PostAttachmentDisplay by mapping it to its thumbnail URL string. The network
 * fetch is delegated to whatever GlideUrl-to-InputStream loader the registry supplies. The Factory
 * looks that loader up from the MultiModelLoaderFactory, and BaseGlideUrlLoader calls getUrl for
 * each request.
 */
package hk.com.solderia.backend.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import hk.com.solderia.backend.photos.data.PostAttachmentDisplay;

import java.io.InputStream;

public final class PostAttachmentDisplayLoader extends BaseGlideUrlLoader<PostAttachmentDisplay> {

    private PostAttachmentDisplayLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    @Override
    protected String getUrl(PostAttachmentDisplay display, int width, int height, Options options) {
        // Width, height and options are ignored, so the same thumbnail URL is requested for any
        // target size.
        return display.getThumbnailURL();
    }

    @Override
    public boolean handles(@NonNull PostAttachmentDisplay display) {
        // Every display is accepted, without checking its URL.
        return true;
    }


    // Request Factory

    public static final class Factory implements ModelLoaderFactory<PostAttachmentDisplay, InputStream> {

        @NonNull
        @Override
        public ModelLoader<PostAttachmentDisplay, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // The concrete loader is whichever GlideUrl loader the registry resolves at build
            // time.
            return new PostAttachmentDisplayLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }

    }

}
