// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl (not served): the metrics client and the
// message on display.
package pb;

public final class z_2 {
    public final b1_2 f;
    public final tb.i_2 h;

    public z_2(b1_2 f, tb.i_2 h) {
        this.f = f;
        this.h = h;
    }
}
