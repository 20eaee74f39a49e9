// Stand-in for the Xiaomi GetApps install-referrer API (not served), which AppsFlyer loads.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
