/*
 * Stand-in for the missing part of the Tap & Go SDK: debug log under the SDK's tag.
 */
package com.qualevia.tapngosdk.utils;

import android.util.Log;

import com.qualevia.tapngosdk.constants.Constants;

public class Logger {

    public static void d(String message) {
        Log.d(Constants.LOG_TAG, message);
    }
}
