// Stand-in for a Firebase In-App Messaging lambda (not served): once the rate limits are written, the
// client's in-memory copy becomes them.
package pb;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;

public final class p0_2 implements Action {
    public final o1_2 client;
    public final l1_2 rateLimits;
    public final int kind;

    public p0_2(o1_2 client, l1_2 rateLimits, int kind) {
        this.client = client;
        this.rateLimits = rateLimits;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.cachedRateLimits = Maybe.just(rateLimits);
    }
}
