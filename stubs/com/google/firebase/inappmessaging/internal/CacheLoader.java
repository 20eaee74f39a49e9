// Stand-in for the Firebase In-App Messaging lambda that reads the cached campaigns response (not
// served); null, so an empty read, while nothing is cached.
package com.google.firebase.inappmessaging.internal;

import java.util.concurrent.Callable;

public final class CacheLoader implements Callable<CampaignsResponse> {
    private final CampaignCache cache;

    public CacheLoader(CampaignCache cache) {
        this.cache = cache;
    }

    @Override
    public CampaignsResponse call() {
        return cache.cachedResponse;
    }
}
