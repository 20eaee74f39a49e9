// Stand-in for the OneSignal push SDK's preference store: reads the app's "OneSignal" preferences
// once OneSignal has a context.
package com.onesignal;

import android.content.Context;

public final class OneSignalPrefs {
    public static final String PREFS_ONESIGNAL = "OneSignal";

    private OneSignalPrefs() {
    }

    public static String getString(String prefsName, String key, String defValue) {
        if (OneSignal.appContext == null) {
            return defValue;
        }
        return OneSignal.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
