/*
 * Stand-in for the unserved FFmpegKit library: the life stages of a session.
 */
package com.arthenica.ffmpegkit;

public enum SessionState {
    CREATED,
    RUNNING,
    FAILED,
    COMPLETED
}
