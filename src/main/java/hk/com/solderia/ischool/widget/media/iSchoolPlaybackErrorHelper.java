package hk.com.solderia.ischool.widget.media;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.HttpDataSource;

/**
 * Reads what kind of failure a playback error is.
 */
final class iSchoolPlaybackErrorHelper {

    private iSchoolPlaybackErrorHelper() {
    }

    /**
     * True when the error, or any of its causes, is an HTTP 404 response.
     */
    static boolean isHttpNotFound(PlaybackException error) {
        Throwable cause = error;
        while (cause != null) {
            if (cause instanceof HttpDataSource.InvalidResponseCodeException
                    && ((HttpDataSource.InvalidResponseCodeException) cause).responseCode == 404) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }
}
