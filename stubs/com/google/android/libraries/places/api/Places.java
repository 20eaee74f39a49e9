// Stand-in for the Places SDK (com.google.android.libraries.places), which needs Google Play services:
// it only remembers the key it was initialized with.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
