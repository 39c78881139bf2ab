/*
 * Stand-in for the unserved FFmpegKit library: one ffprobe run. No ffprobe binary is served, so
 * the session fails and has no media information.
 */
package com.arthenica.ffmpegkit;

public class FFprobeSession {

    private final String command;

    FFprobeSession(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public SessionState getState() {
        return SessionState.FAILED;
    }

    public ReturnCode getReturnCode() {
        return new ReturnCode(1);
    }

    /** Null: nothing could be probed. */
    public MediaInformation getMediaInformation() {
        return null;
    }
}
