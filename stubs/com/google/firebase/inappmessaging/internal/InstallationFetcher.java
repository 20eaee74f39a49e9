// Stand-in for the Firebase In-App Messaging lambda that fetches the eligible campaigns from the
// service once the installation id and token are known (not served): there is no service here, so the
// fetch yields no campaigns.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public final class InstallationFetcher implements Function<ImpressionsList, MaybeSource<CampaignsResponse>> {
    private final Maybe<InstallationIdResult> installation;

    public InstallationFetcher(MessageStreamManager manager, Maybe<InstallationIdResult> installation, int kind) {
        this.installation = installation;
    }

    @Override
    public MaybeSource<CampaignsResponse> apply(ImpressionsList impressions) {
        return installation.flatMap(result -> Maybe.<CampaignsResponse>empty());
    }
}
