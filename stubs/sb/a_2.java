// Stand-in for Firebase In-App Messaging's Clock (not served): the current wall time in milliseconds.
package sb;

public class a_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
