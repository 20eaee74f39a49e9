// Stand-in for the Intercom SDK (io.intercom.android:intercom-sdk, not served): keeps the workspace,
// user and launcher settings, and logs them; there is no messenger here.
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

public final class Intercom {
    public enum Visibility { VISIBLE, GONE }

    private static Intercom client;

    private final String apiKey;
    private final String appId;
    private boolean userRegistered;
    private Visibility launcherVisibility = Visibility.GONE;
    private int bottomPadding;

    private Intercom(String apiKey, String appId) {
        this.apiKey = apiKey;
        this.appId = appId;
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        client = new Intercom(apiKey, appId);
        Log.i("Intercom", "initialize " + apiKey + ", app " + appId);
    }

    public static synchronized Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
        }
        return client;
    }

    public void registerUnidentifiedUser() {
        userRegistered = true;
    }

    /**
     * In this stub the value is only kept and logged, unlike the Intercom SDK, which shows or
     * hides its launcher button on screen.
     */
    public void setLauncherVisibility(Visibility visibility) {
        launcherVisibility = visibility;
        Log.i("Intercom", "launcher " + visibility);
    }

    public void setBottomPadding(int padding) {
        bottomPadding = padding;
    }
}
