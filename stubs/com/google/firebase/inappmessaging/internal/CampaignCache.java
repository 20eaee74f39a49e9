// Stand-in for Firebase In-App Messaging's CampaignCacheClient (not served): the in-memory copy of the
// last campaigns response, in front of the storage that holds nothing here.
package com.google.firebase.inappmessaging.internal;

public final class CampaignCache {
    public final ProtoStorageClient storage;
    CampaignsResponse cachedResponse;

    public CampaignCache(ProtoStorageClient storage) {
        this.storage = storage;
    }

    boolean isResponseValid(CampaignsResponse response) {
        return response.expirationEpochTimestampMillis > System.currentTimeMillis();
    }
}
