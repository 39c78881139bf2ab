/*
 * Stand-in for the unserved FFmpegKit library: the progress figures of a running session. Sessions
 * here never run, so none is ever reported.
 */
package com.arthenica.ffmpegkit;

public class Statistics {

    private final long sessionId;
    private final double time;
    private final float videoFps;
    private final double bitrate;

    public Statistics(long sessionId, double time, float videoFps, double bitrate) {
        this.sessionId = sessionId;
        this.time = time;
        this.videoFps = videoFps;
        this.bitrate = bitrate;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** Processed time in milliseconds. */
    public double getTime() {
        return time;
    }

    public float getVideoFps() {
        return videoFps;
    }

    public double getBitrate() {
        return bitrate;
    }
}
