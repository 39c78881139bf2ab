/*
 * Stand-in for the unserved FFmpegKit library: what ffprobe reports of a media file.
 */
package com.arthenica.ffmpegkit;

public class MediaInformation {

    private final String duration;

    public MediaInformation(String duration) {
        this.duration = duration;
    }

    /** Duration in seconds, as text. */
    public String getDuration() {
        return duration;
    }
}
