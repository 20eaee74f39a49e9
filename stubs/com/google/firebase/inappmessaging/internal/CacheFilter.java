// Stand-in for the Firebase In-App Messaging lambda that lets only unexpired cached responses through
// (not served).
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Predicate;

public final class CacheFilter implements Predicate<CampaignsResponse> {
    private final CampaignCache cache;

    public CacheFilter(CampaignCache cache) {
        this.cache = cache;
    }

    @Override
    public boolean test(CampaignsResponse response) {
        return cache.isResponseValid(response);
    }
}
