/*
 * Fetches a remote PDF for Glide by caching it as a local file and then handing off to
 * LocalPDFDataFetcher, which reports to the same callback. loadData maps the URL to a cache file
 * and reads it directly if it already has content. Otherwise it downloads the bytes into a
 * temporary ".part" file in the same directory, renames that file into place on success and
 * deletes it on failure. The outputStream field is shared between loadData and cleanup, which
 * closes it once the download ends either way.
 */
package hk.com.solderia.backend.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.communication.OkHttpUtils;
import hk.com.solderia.backend.util.PhotoStorageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import okhttp3.OkHttpClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemotePDFDataFetcher implements DataFetcher<InputStream> {

    private final Logger LOGGER = LoggerFactory.getLogger(RemotePDFDataFetcher.class);

    private final Context context;

    private final OkHttpClient okHttpClient;

    private final GlideUrl glideUrl;

    private final int width;
    private final int height;

    /**
     * Set only when a download starts, so cleanup() has something to close; it stays null when the
     * cached file is reused.
     */
    private OutputStream outputStream;

    RemotePDFDataFetcher(Context context, OkHttpClient okHttpClient, GlideUrl glideUrl, int width, int height) {
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.glideUrl = glideUrl;
        this.width = width;
        this.height = height;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> dataCallback) {
        try {
            URL url = glideUrl.toURL();
            ContentResolver contentResolver = context.getContentResolver();

            // The cache file is derived from the URL, so repeated loads of the same URL look at
            // the same file.
            File file = PhotoStorageUtils.createCacheFileFromURL(context, url);
            Uri uri = Uri.fromFile(file);

            LocalPDFDataFetcher dataFetcher = new LocalPDFDataFetcher(context, uri, width, height);

            LOGGER.debug("Download PDF from {} to {}", url, uri.toString());

            // A zero-length file counts as absent and is downloaded again.
            if (file.exists() && file.isFile() && file.length() > 0) {
                dataFetcher.loadData(priority, dataCallback);
            } else {
                // Writing into a sibling temporary file and renaming only after completion keeps a
                // half-written download from passing the length check above on a later request.
                File partFile = File.createTempFile("pdf", ".part", file.getParentFile());
                outputStream = contentResolver.openOutputStream(Uri.fromFile(partFile));
                OkHttpUtils.download(okHttpClient, url, outputStream)
                        .compose(RxUtils.applyCompletableSchedulers())
                        .doOnError(e -> {
                            // On failure the stream is closed before the partial file is deleted,
                            // and the Rx Throwable is wrapped in an Exception for Glide's
                            // callback.
                            LOGGER.error(e.getMessage(), e);
                            cleanup();
                            partFile.delete();
                            dataCallback.onLoadFailed(new Exception(e));
                        })
                        .doOnComplete(() -> {
                            // Closing first ensures the bytes are written out before the renamed
                            // file is read by the local fetcher.
                            cleanup();
                            partFile.renameTo(file);
                            dataFetcher.loadData(priority, dataCallback);
                        })
                        .subscribe(() -> { }, e -> { });
            }
        } catch (Exception e) {
            // Synchronous failures, such as URL conversion, temp file creation or opening the
            // stream, are reported to Glide here at once.
            LOGGER.error(e.getMessage(), e);
            dataCallback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
        }
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // LOCAL is reported for both the cached path and the freshly downloaded path.
        return DataSource.LOCAL;
    }

}
