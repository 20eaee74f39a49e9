// Stand-in for the Firebase In-App Messaging lambda that logs a failed impressions read (not served).
package com.google.firebase.inappmessaging.internal;

import io.reactivex.functions.Consumer;

public final class ImpressionsErrorLogger implements Consumer<Throwable> {
    public static final ImpressionsErrorLogger INSTANCE = new ImpressionsErrorLogger();

    @Override
    public void accept(Throwable error) {
        DebugLog.warning("Impressions store read fail: " + error.getMessage());
    }
}
