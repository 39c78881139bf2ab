package hk.com.solderia.backend.media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.arthenica.ffmpegkit.FFmpegKit;

import hk.com.solderia.backend.util.PhotoStorageUtils;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helpers around FFmpeg video compression: input type checks, the video's frame size, cancelling
 * a running session and the texts used in progress logs.
 */
public class FFmpegUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(FFmpegUtils.class);

    private final Context context;

    public FFmpegUtils(Context context) {
        this.context = context;
    }

    public static MediaType getMediaType(Context context, Uri uri) {
        return MediaType.of(PhotoStorageUtils.getContentType(context, uri));
    }

    public static boolean isSupportedMediaType(MediaType mediaType) {
        return mediaType != null && mediaType != MediaType.UNKNOWN;
    }

    public static void cancelVideo(long sessionId) {
        FFmpegKit.cancel(sessionId);
    }

    /**
     * Binary units with one decimal: 1536 gives "1.5 KB", 500 gives "500 B".
     */
    public static String bytesToHuman(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String units = "KMGTPE";
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), units.charAt(unit - 1));
    }

    /**
     * Minutes and seconds as on a microwave display: 95000 ms gives "01:35".
     */
    public static String millisToMicrowaveTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Width and height as displayed (rotation applied), or null when the metadata cannot be read.
     */
    public int[] getVideoSize(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if ("90".equals(rotation) || "270".equals(rotation)) {
                return new int[]{height, width};
            }
            return new int[]{width, height};
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
            }
        }
    }
}
