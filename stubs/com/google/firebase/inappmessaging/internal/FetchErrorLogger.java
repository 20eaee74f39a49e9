// Stand-in for the Firebase In-App Messaging lambda that logs a failed cache read (not served).
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Consumer;

public final class FetchErrorLogger implements Consumer<Throwable> {
    public static final FetchErrorLogger INSTANCE = new FetchErrorLogger();

    @Override
    public void accept(Throwable error) {
        DebugLog.warning("Cache read error: " + error.getMessage());
    }
}
