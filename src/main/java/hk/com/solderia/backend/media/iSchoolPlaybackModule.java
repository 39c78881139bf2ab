/*
 * Supplies shared Media3 playback plumbing: one OkHttpClient and one SimpleCache, each built
 * lazily under its own lock. newMediaSourceFactory calls newDataSourceFactory, which calls
 * newHttpDataSourceFactory, so every player built from them uses the same client and optional
 * cache. probeHttpMediaAsync uses that client to fetch a URL's HTTP status and report it on the
 * main thread. setPlaybackOkHttpClient can swap in a caller's client for factories built
 * afterwards.
 */
package hk.com.solderia.backend.media;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@UnstableApi
public final class iSchoolPlaybackModule {

    private static final int CONNECT_TIMEOUT_MS = 8000;
    private static final int READ_TIMEOUT_MS = 8000;
    private static final Object CACHE_LOCK = new Object();
    private static final Object OKHTTP_LOCK = new Object();

    /**
     * The unlocked first read in each getter relies on volatile to see an instance fully built by
     * another thread.
     */
    @Nullable
    private static volatile SimpleCache simpleCache;
    @Nullable
    private static volatile OkHttpClient playbackOkHttpClient;

    private iSchoolPlaybackModule() {
    }

    /**
     * Passing null makes the next lookup build the default client. Factories already created keep
     * the client they were given.
     */
    public static void setPlaybackOkHttpClient(@Nullable OkHttpClient playbackClient) {
        synchronized (OKHTTP_LOCK) {
            playbackOkHttpClient = playbackClient;
        }
    }

    @NonNull
    private static OkHttpClient getOrCreateMediaOkHttpClient() {
        // Fast path without locking. The re-check inside the lock stops two threads from each
        // building a client.
        OkHttpClient client = playbackOkHttpClient;
        if (client != null) {
            return client;
        }
        synchronized (OKHTTP_LOCK) {
            if (playbackOkHttpClient == null) {
                playbackOkHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                        .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                        .build();
            }
            return playbackOkHttpClient;
        }
    }

    /**
     * Media3 allows a single SimpleCache per directory, so one instance is kept for the process
     * and shared by every caching data source.
     */
    @NonNull
    public static SimpleCache getSimpleCache(@NonNull Context context) {
        if (simpleCache == null) {
            synchronized (CACHE_LOCK) {
                if (simpleCache == null) {
                    Context applicationContext = context.getApplicationContext();
                    File exoCacheDir = new File(applicationContext.getCacheDir(), "media3_exo_cache");
                    StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(applicationContext);
                    // Evicts least recently used content once the cache exceeds 52428800 bytes (50
                    // MB).
                    simpleCache = new SimpleCache(
                            exoCacheDir,
                            new LeastRecentlyUsedCacheEvictor(50 * 1024 * 1024),
                            databaseProvider
                    );
                }
            }
        }
        return simpleCache;
    }

    @NonNull
    private static HttpDataSource.Factory newHttpDataSourceFactory(
            @NonNull Context context,
            @Nullable Map<String, String> requestHeaders
    ) {
        Context applicationContext = context.getApplicationContext();
        OkHttpDataSource.Factory factory = new OkHttpDataSource.Factory(getOrCreateMediaOkHttpClient())
                .setUserAgent(Util.getUserAgent(applicationContext, applicationContext.getPackageName()));
        // Entries with a null key or value are dropped. A null or empty map leaves the factory
        // without default request properties.
        if (requestHeaders != null && !requestHeaders.isEmpty()) {
            Map<String, String> probePropertyMap = new HashMap<>();
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    probePropertyMap.put(entry.getKey(), entry.getValue());
                }
            }
            factory.setDefaultRequestProperties(probePropertyMap);
        }
        return factory;
    }

    @NonNull
    public static DataSource.Factory newDataSourceFactory(
            @NonNull Context context,
            boolean useSimpleCache,
            @Nullable Map<String, String> requestHeaders
    ) {
        HttpDataSource.Factory httpDataSourceFactory = newHttpDataSourceFactory(context, requestHeaders);
        // DefaultDataSource serves local schemes such as file, asset and content itself, and
        // passes http and https URIs to the OkHttp factory.
        DefaultDataSource.Factory defaultDataSourceFactory = new DefaultDataSource.Factory(
                context.getApplicationContext(),
                httpDataSourceFactory
        );
        if (!useSimpleCache) {
            return defaultDataSourceFactory;
        }
        // A cache read error falls back to the upstream source instead of failing playback.
        return new CacheDataSource.Factory()
                .setCache(getSimpleCache(context))
                .setUpstreamDataSourceFactory(defaultDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    @NonNull
    public static DefaultMediaSourceFactory newMediaSourceFactory(
            @NonNull Context context,
            boolean useSimpleCache,
            @Nullable Map<String, String> requestHeaders
    ) {
        return new DefaultMediaSourceFactory(newDataSourceFactory(context, useSimpleCache, requestHeaders));
    }

    @NonNull
    public static LoadControl newVoiceMessageLoadControl() {
        // Buffers 2 to 10 seconds ahead. Playback starts after 250 ms is buffered and resumes 500
        // ms after a rebuffer, so short clips start quickly.
        return new DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                        2000,
                        10000,
                        250,
                        500
                )
                .build();
    }

    /**
     * Sends a full GET and reports only the status code, or -1 on an IOException. The callback
     * always runs through mainHandler. header() replaces any earlier value with the same name.
     */
    public static void probeHttpMediaAsync(
            @NonNull Context context,
            @NonNull String url,
            @Nullable Map<String, String> requestHeaders,
            @NonNull Handler mainHandler,
            @NonNull IntConsumer callback
    ) {
        OkHttpClient callClient = getOrCreateMediaOkHttpClient();
        Request.Builder requestBuilder = new Request.Builder().url(url).get();
        if (requestHeaders != null) {
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    requestBuilder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        Call call = callClient.newCall(requestBuilder.build());
        // The Firebase Performance wrapper traces the call, which still runs asynchronously on
        // OkHttp's dispatcher.
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(@NonNull Call nonNullCall, @NonNull IOException e) {
                mainHandler.post(() -> callback.accept(-1));
            }

            @Override
            public void onResponse(@NonNull Call nonNullCall, @NonNull Response response) {
                int code;
                // The body is never read. Closing in finally releases the connection even if
                // reading the code throws.
                try {
                    code = response.code();
                } finally {
                    response.close();
                }
                mainHandler.post(() -> callback.accept(code));
            }
        });
    }
}
