// Stand-in for Firebase In-App Messaging's RateLimiterClient (not served): the storage the rate limits
// are written to and the copy kept in memory.
package pb;

import com.google.firebase.inappmessaging.internal.ProtoStorageClient;

import io.reactivex.Maybe;

public final class o1_2 {
    public final ProtoStorageClient a;
    public Maybe<l1_2> cachedRateLimits = Maybe.empty();

    public o1_2(ProtoStorageClient a) {
        this.a = a;
    }
}
