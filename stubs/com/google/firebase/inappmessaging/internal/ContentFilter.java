// Stand-in for the Firebase In-App Messaging lambda that picks a campaign's displayable content (not
// served): there is no message content here, so nothing is picked.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class ContentFilter implements Function<Object, Maybe<Object>> {
    public ContentFilter(MessageStreamManager manager, int kind) {
    }

    @Override
    public Maybe<Object> apply(Object campaign) {
        return Maybe.empty();
    }
}
