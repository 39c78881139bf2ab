/*
 * Stand-in for the unserved FFmpegKit library: receives the progress of a session.
 */
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
