// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 4.x): there is no push service here,
// so the device never gets a OneSignal user id; log lines go to android.util.Log.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    static Context appContext;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static OSDeviceState getDeviceState() {
        return new OSDeviceState(null);
    }

    public static void Log(LOG_LEVEL level, String message, Throwable throwable) {
        int priority = level.compareTo(LOG_LEVEL.ERROR) <= 0 ? Log.ERROR
                : level == LOG_LEVEL.WARN ? Log.WARN
                : level == LOG_LEVEL.INFO ? Log.INFO
                : Log.DEBUG;
        Log.println(priority, "OneSignal", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
