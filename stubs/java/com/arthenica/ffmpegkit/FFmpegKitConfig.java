/*
 * Stand-in for the unserved FFmpegKit library: how a content Uri is named in a command. Without an
 * FFmpeg binary no file descriptor is opened; the Uri is named as it is.
 */
package com.arthenica.ffmpegkit;

import android.content.Context;
import android.net.Uri;

public class FFmpegKitConfig {

    public static String getSafParameterForRead(Context context, Uri uri) {
        return uri.toString();
    }

    public static String getSafParameterForWrite(Context context, Uri uri) {
        return uri.toString();
    }
}
