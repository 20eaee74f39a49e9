// Stand-in for a Firebase In-App Messaging lambda (not served): tells one impression listener about the
// message.
package q3;

public final class b_2 implements Runnable {
    public final pb.o_2.e_2 listener;
    public final tb.i_2 message;
    public final int kind;

    public b_2(pb.o_2.e_2 listener, tb.i_2 message, int kind) {
        this.listener = listener;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.listener.impressionDetected(message);
    }
}
