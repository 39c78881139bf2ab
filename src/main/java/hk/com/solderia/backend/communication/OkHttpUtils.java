/*
 * Downloads files over OkHttp as RxJava streams. The Completable variant runs a blocking call,
 * copies the body into a given OutputStream and closes the stream. The Uri variants map a URL to a
 * cache file exposed through a FileProvider authority. They download only when that file is
 * missing or empty, and they emit the content Uri. The String overload parses the URL and hands
 * off to the private URL overload.
 */
package hk.com.solderia.backend.communication;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.util.PhotoStorageUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OkHttpUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(OkHttpUtils.class);

    /**
     * The request runs synchronously on the thread that subscribes. Firebase performance
     * monitoring wraps the call, and each subscription starts a new request.
     */
    public static Completable download(
            OkHttpClient client,
            URL url,
            OutputStream outputStream) {
        return Completable.create(
                emitter -> {
                    Request request = new Request.Builder()
                            .url(url)
                            .build();
                    // A failure here comes before the try block; Completable.create catches it and
                    // passes it on to the subscriber as an error.
                    Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    ResponseBody responseBody = response.body();
                    InputStream inputStream = null;
                    try {
                        inputStream = responseBody.byteStream();
                        // A non-2xx response becomes an IOException such as "HTTP 404", and
                        // nothing is written.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        BufferedSource source = Okio.buffer(Okio.source(inputStream));
                        BufferedSink sink = Okio.buffer(Okio.sink(outputStream));
                        sink.writeAll(source);
                        // Closing the sink flushes the buffered bytes into outputStream before
                        // completion is signalled.
                        sink.close();
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                    } finally {
                        // Runs on success and on error alike, so the caller's outputStream is
                        // always closed once the try block has started.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        outputStream.close();
                    }
                }
        );
    }

    /**
     * The cache file depends only on the URL, so repeat requests for one URL share a file.
     */
    private static Single<Uri> download(
            Context context,
            OkHttpClient client,
            String authority,
            URL url
    ) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            File photoFile = PhotoStorageUtils.createCacheFileFromURL(context, url);
            Uri uri = PhotoStorageUtils.getUriFromFileProvider(context, authority, photoFile);
            // Reuse the cached file when it already holds data
            if (!photoFile.exists() || !photoFile.isFile() || photoFile.length() <= 0) {
                // On failure the error is logged and the possibly partial file is deleted, so the
                // next call downloads again instead of reusing a broken cache.
                return download(client, url, contentResolver.openOutputStream(uri))
                        .compose(RxUtils.applyCompletableSchedulers())
                        .doOnError(e -> LOGGER.error(e.getMessage(), e))
                        .doOnError(e -> photoFile.delete())
                        .toSingleDefault(uri);
            }
            return Single.just(uri);
        } catch (Exception e) {
            // Failures while creating the file or its Uri reach the subscriber as an error rather
            // than being thrown.
            return Single.error(e);
        }
    }

    public static Single<Uri> download(
            Context context,
            OkHttpClient client,
            String authority,
            String url
    ) {
        try {
            // A malformed URL string throws a MalformedURLException here, which is returned as
            // Single.error.
            return download(context, client, authority, new URL(url));
        } catch (Exception e) {
            return Single.error(e);
        }
    }

}
