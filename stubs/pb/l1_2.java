// Stand-in for Firebase In-App Messaging's RateLimitProto.RateLimit (not served): the stored rate limits,
// passed around whole.
package pb;

public final class l1_2 {
}
