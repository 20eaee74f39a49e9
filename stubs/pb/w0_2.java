// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager (not served): the clock campaigns are
// checked against and whether the device is a test device.
package pb;

public final class w0_2 {
    public final sb.a_2 d;
    public final TestDeviceHelper k;

    public w0_2(sb.a_2 d, TestDeviceHelper k) {
        this.d = d;
        this.k = k;
    }

    // Test devices see every campaign, whatever its dates.
    public static final class TestDeviceHelper {
        public final boolean b;

        public TestDeviceHelper(boolean b) {
            this.b = b;
        }
    }
}
