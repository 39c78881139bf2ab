/*
 * Stand-in for the unserved FFmpegKit library: probes media files; here every probe fails.
 */
package com.arthenica.ffmpegkit;

public class FFprobeKit {

    public static FFprobeSession getMediaInformation(String path) {
        return new FFprobeSession("-v error -hide_banner -print_format json -show_format -show_streams -i " + path);
    }
}
