/*
 * Audio file helpers. One creates a new temporary recording file in the app's external music
 * directory. The other reads a media item's playing length through MediaMetadataRetriever and
 * returns it as an RxJava Single.
 */
package hk.com.solderia.backend.util.media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import hk.com.solderia.backend.communication.checksum.iSchoolResponseException;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.time.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MediaUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(MediaUtil.class);

    /**
     * Each call creates a new, uniquely named "audio…mp3" file. Any exception is logged and
     * rethrown as iSchoolResponseException carrying only the caller's message.
     */
    public static File createRecordFile(Context context, String iSchoolMessage) throws iSchoolResponseException {
        try {
            File f = File.createTempFile("audio", ".mp3", context.getExternalFilesDir(Environment.DIRECTORY_MUSIC));
            LOGGER.info("Create File {} is created. result: {}", f.getPath(), f.exists());
            return f;
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
            throw new iSchoolResponseException(iSchoolMessage);
        }
    }

    public static Single<Duration> getDuration(final Context context, final Uri uri) {

        // Nothing runs until subscription, and each subscription opens its own retriever on the
        // subscriber's thread.
        return Single.create(new SingleOnSubscribe<Duration>() {
            @Override
            public void subscribe(SingleEmitter<Duration> emitter) throws Exception {

                MediaMetadataRetriever retriever = null;
                try {
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(context, uri);

                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    LOGGER.debug("File {} Duration: {}ms", uri.getPath(), duration);

                    // Missing duration metadata gives a zero duration, and "2500" gives 2.5
                    // seconds. A value parseInt cannot read throws, which goes to onError.
                    emitter.onSuccess(Duration.ofMillis(duration == null ? 0 : Integer.parseInt(duration)));
                } catch (Exception e) {
                    emitter.onError(e);
                } finally {
                    // Runs on success and on failure alike. From API 29 the retriever is closed
                    // through close(), and on older versions through release().
                    if (retriever != null) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            retriever.close();
                        } else {
                            retriever.release();
                        }
                    }
                }
            }
        });
    }
}
