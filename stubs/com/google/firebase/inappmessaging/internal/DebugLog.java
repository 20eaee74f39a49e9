// Stand-in for Firebase In-App Messaging's Logging helper (not served): writes to the Android log.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "FIAM.Headless";

    private DebugLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    static void warning(String message) {
        Log.w(TAG, message);
    }
}
