// Stand-in for the Firebase In-App Messaging lambda that matches a campaign against the trigger that
// started the stream (not served): there are no campaigns here, so none matches.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class TriggerHandler implements Function<Object, Maybe<Object>> {
    public TriggerHandler(MessageStreamManager manager, String trigger, int kind) {
    }

    @Override
    public Maybe<Object> apply(Object campaign) {
        return Maybe.empty();
    }
}
