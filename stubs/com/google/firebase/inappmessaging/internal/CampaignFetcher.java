// Stand-in for the Firebase In-App Messaging lambda that turns a campaigns response into the message
// to show for a trigger (not served): the response carries no campaigns, so there is none.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public final class CampaignFetcher implements Function<CampaignsResponse, MaybeSource<Object>> {
    public CampaignFetcher(MessageStreamManager manager, String trigger, ContentFilter contentFilter,
            TriggerHandler triggerHandler) {
    }

    @Override
    public MaybeSource<Object> apply(CampaignsResponse response) {
        return Maybe.empty();
    }
}
