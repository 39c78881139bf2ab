/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The real client needs the maker's
 * google-services configuration and Google's crash-report servers, neither of which can be had here; this one keeps
 * the reports in the process log instead. Only the members the app calls.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        this.userId = identifier;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal exception for user " + userId, throwable);
    }
}
