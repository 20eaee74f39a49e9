// Stand-in for Firebase In-App Messaging's ImpressionStorageClient (not served): no impressions are
// stored here, so the read completes empty.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Maybe;

public final class ImpressionStorageClient {
    public Maybe<ImpressionsList> getImpressions() {
        return Maybe.empty();
    }
}
