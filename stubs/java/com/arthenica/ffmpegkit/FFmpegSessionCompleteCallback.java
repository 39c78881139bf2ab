/*
 * Stand-in for the unserved FFmpegKit library: called when an FFmpeg session ends.
 */
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
