// Stand-in for the Firebase In-App Messaging lambda that logs a campaigns response found in the cache
// (not served).
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Consumer;

public final class LogConsumer implements Consumer<Object> {
    public static final LogConsumer INSTANCE = new LogConsumer();

    @Override
    public void accept(Object response) {
        DebugLog.debug("Fetched from cache");
    }
}
