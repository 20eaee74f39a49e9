// Stand-in for the Firebase In-App Messaging lambda that drops the cached response when reading it
// fails (not served).
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Consumer;

public final class StoreCallback implements Consumer<Throwable> {
    private final CampaignCache cache;

    public StoreCallback(CampaignCache cache, int kind) {
        this.cache = cache;
    }

    @Override
    public void accept(Throwable error) {
        cache.cachedResponse = null;
    }
}
