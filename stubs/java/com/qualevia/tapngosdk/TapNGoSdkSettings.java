/*
 * Stand-in for the missing part of the Tap & Go SDK: its version and whether it runs against the
 * sandbox gateway (it does not).
 */
package com.qualevia.tapngosdk;

import com.qualevia.tapngosdk.constants.Constants;

public class TapNGoSdkSettings {

    public static String getSdkVersion() {
        return Constants.getSDKVersion();
    }

    public static boolean isSandboxModeEnabled() {
        return false;
    }
}
