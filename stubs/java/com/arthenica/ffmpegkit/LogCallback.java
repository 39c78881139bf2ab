/*
 * Stand-in for the unserved FFmpegKit library: receives the log lines of a session.
 */
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
