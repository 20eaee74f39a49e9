// Stand-in for the Firebase In-App Messaging lambda that keeps a stored campaigns response in memory
// (not served).
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Consumer;

public final class CacheSaver implements Consumer<CampaignsResponse> {
    private final CampaignCache cache;

    public CacheSaver(CampaignCache cache) {
        this.cache = cache;
    }

    @Override
    public void accept(CampaignsResponse response) {
        cache.cachedResponse = response;
    }
}
