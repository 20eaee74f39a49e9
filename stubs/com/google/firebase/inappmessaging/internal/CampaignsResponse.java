// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse proto (not served): it carries
// no campaigns, only the time it expires.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Function;

import java.nio.ByteBuffer;

public final class CampaignsResponse {
    final long expirationEpochTimestampMillis;

    private CampaignsResponse(long expirationEpochTimestampMillis) {
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }

    public static Function<byte[], CampaignsResponse> parser() {
        return bytes -> new CampaignsResponse(ByteBuffer.wrap(bytes).getLong());
    }
}
