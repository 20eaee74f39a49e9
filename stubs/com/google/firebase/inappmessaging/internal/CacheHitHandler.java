// Stand-in for the Firebase In-App Messaging lambda that runs when the campaigns are fetched from the
// service rather than the cache (not served): it logs it.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Consumer;

public final class CacheHitHandler implements Consumer<Object> {
    private final MessageStreamManager manager;

    public CacheHitHandler(MessageStreamManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void accept(Object installation) {
        DebugLog.debug("Fetching campaigns from service, test device: " + manager.deviceInfo.testDevice);
    }
}
