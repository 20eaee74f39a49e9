// Stand-in for datatransport-cct's AutoValue_LogResponse (not served): the wait before the next request.
package a8;

public final class h_2 extends n_2 {
    public final long a;

    public h_2(long a) {
        this.a = a;
    }
}
