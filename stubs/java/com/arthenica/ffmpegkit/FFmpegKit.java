/*
 * Stand-in for the unserved FFmpegKit library: runs FFmpeg commands. No FFmpeg binary is served,
 * so each session ends failed; the end is reported on a worker thread, as an asynchronous run
 * would be.
 */
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;

public class FFmpegKit {

    private static final List<FFmpegSession> SESSIONS = new ArrayList<>();

    public static FFmpegSession executeAsync(String command,
                                             FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback,
                                             StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(command);
        synchronized (SESSIONS) {
            SESSIONS.add(session);
        }
        new Thread(() -> {
            session.end(false);
            if (logCallback != null) {
                logCallback.apply(new Log(session.getSessionId(), session.getAllLogsAsString()));
            }
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        }).start();
        return session;
    }

    public static List<FFmpegSession> listSessions() {
        synchronized (SESSIONS) {
            return new ArrayList<>(SESSIONS);
        }
    }

    public static void cancel(long sessionId) {
        for (FFmpegSession session : listSessions()) {
            if (session.getSessionId() == sessionId) {
                session.end(true);
            }
        }
    }
}
