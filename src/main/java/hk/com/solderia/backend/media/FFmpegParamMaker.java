package hk.com.solderia.backend.media;

import android.net.Uri;

import com.arthenica.ffmpegkit.MediaInformation;

import java.util.Locale;

/**
 * Builds the FFmpeg output options that re-encode a video to fit the center's upload limit: the
 * video bitrate is what the limit allows over the video's duration, and the long side is scaled
 * down to at most 1280 pixels.
 */
public class FFmpegParamMaker {

    private static final int MAX_LONG_SIDE = 1280;
    private static final int AUDIO_BITRATE_KBPS = 128;
    private static final int MIN_VIDEO_BITRATE_KBPS = 100;
    /**
     * Share of the limit the output aims at, leaving room for the container overhead.
     */
    private static final double SIZE_MARGIN = 0.9;

    private final FFmpegUtils utils;
    private final double maxUploadFileSize;

    /**
     * maxUploadFileSize is in MB.
     */
    public FFmpegParamMaker(FFmpegUtils utils, double maxUploadFileSize) {
        this.utils = utils;
        this.maxUploadFileSize = maxUploadFileSize;
    }

    /**
     * For example, a 10 MB limit and a 60 s video give about 1130 kbit/s of video. The duration
     * must be positive.
     */
    public String create(Uri inputUri, MediaInformation mediaInformation, MediaType inputType, MediaType outputType) {
        double durationInSeconds = Double.parseDouble(mediaInformation.getDuration());
        double totalKbps = maxUploadFileSize * SIZE_MARGIN * 8 * 1024 / durationInSeconds;
        int videoKbps = Math.max(MIN_VIDEO_BITRATE_KBPS, (int) totalKbps - AUDIO_BITRATE_KBPS);

        int[] size = utils.getVideoSize(inputUri);
        boolean portrait = size != null && size[1] > size[0];
        String scale = portrait
                ? String.format(Locale.US, "scale=-2:'min(%d,ih)'", MAX_LONG_SIDE)
                : String.format(Locale.US, "scale='min(%d,iw)':-2", MAX_LONG_SIDE);

        return String.format(Locale.US,
                "-vf %s -c:v libx264 -preset veryfast -b:v %dk -maxrate %dk -bufsize %dk -c:a aac -b:a %dk -movflags +faststart -f %s",
                scale, videoKbps, videoKbps, videoKbps * 2, AUDIO_BITRATE_KBPS, outputType.getFormat());
    }
}
