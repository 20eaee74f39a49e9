// Stand-in for Firebase In-App Messaging's ProtoStorageClient (not served): there is no stored file
// here, so every read completes empty and a write (b) completes at once.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class ProtoStorageClient {
    public <T> Maybe<T> read(Function<byte[], T> parser) {
        return Maybe.empty();
    }

    public Completable b(Object message) {
        return Completable.complete();
    }
}
