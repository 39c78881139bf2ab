/*
 * A Glide model loader that turns a Uri into an InputStream load whenever PhotoStorageUtils
 * reports that Uri's file type as "pdf". Glide obtains it through the nested Factory, asks
 * handles() whether a Uri qualifies, and then calls buildLoadData(). That call pairs a cache key
 * made from the Uri with a LocalPDFDataFetcher sized to the requested width and height.
 */
package hk.com.solderia.backend.glide;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import hk.com.solderia.backend.util.PhotoStorageUtils;

import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalPDFLoader implements ModelLoader<Uri, InputStream> {

    private final Logger LOGGER = LoggerFactory.getLogger(LocalPDFLoader.class);

    private final Context context;

    private LocalPDFLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        try {
            // The ObjectKey wraps the Uri, so cache identity follows Uri equality. Any exception
            // while building the fetcher is logged and turned into a null result, which tells
            // Glide this loader has nothing to load for the request.
            return new LoadData<>(new ObjectKey(uri), new LocalPDFDataFetcher(context, uri, width, height));
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            return null;
        }
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // TextUtils.equals accepts null, so a Uri whose type comes back null is just not handled
        // instead of throwing.
        return TextUtils.equals(PhotoStorageUtils.getFileType(context, uri), "pdf");
    }


    // Factory

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {

        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public LocalPDFLoader build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Each build returns a new loader that shares the factory's Context.
            return new LocalPDFLoader(context);
        }

        @Override
        public void teardown() {
        }

    }

}
