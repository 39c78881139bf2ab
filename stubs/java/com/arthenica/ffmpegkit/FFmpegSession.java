/*
 * Stand-in for the unserved FFmpegKit library: one FFmpeg command run. No FFmpeg binary is served,
 * so every session ends FAILED with return code 1 and says why in its log.
 */
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpegSession {

    static final String NOT_AVAILABLE = "FFmpeg is not available in this build";
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long sessionId = NEXT_ID.getAndIncrement();
    private final String command;
    private SessionState state = SessionState.CREATED;
    private ReturnCode returnCode;
    private String logs = "";

    FFmpegSession(String command) {
        this.command = command;
    }

    /** Ends the session as failed, or as cancelled when asked to. */
    synchronized void end(boolean cancelled) {
        if (returnCode != null) {
            return;
        }
        state = cancelled ? SessionState.COMPLETED : SessionState.FAILED;
        returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : 1);
        logs = cancelled ? "" : NOT_AVAILABLE;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getCommand() {
        return command;
    }

    public SessionState getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getAllLogsAsString() {
        return logs;
    }

    public String getFailStackTrace() {
        return state == SessionState.FAILED ? NOT_AVAILABLE : null;
    }

    public List<Statistics> getStatistics() {
        return new ArrayList<>();
    }
}
