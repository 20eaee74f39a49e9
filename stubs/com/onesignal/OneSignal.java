// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 4.x): there is no push service here;
// the device's subscription (user) id is a random id made once per process, and no push ever
// arrives; log lines go to android.util.Log.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    static Context appContext;

    private static final String userId = UUID.randomUUID().toString();

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static OSDeviceState getDeviceState() {
        return new OSDeviceState(userId);
    }

    public static void Log(LOG_LEVEL level, String message, Throwable throwable) {
        int priority = level.compareTo(LOG_LEVEL.ERROR) <= 0 ? Log.ERROR
                : level == LOG_LEVEL.WARN ? Log.WARN
                : level == LOG_LEVEL.INFO ? Log.INFO
                : Log.DEBUG;
        Log.println(priority, "OneSignal", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
