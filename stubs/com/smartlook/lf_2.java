// Stand-in for the Smartlook session-recording SDK (com.smartlook.recording:app 1.x, not served): it records nothing.
// lf_2 is the SDK's internal logger, under the name the app calls; b_2 builds a message lazily.
package com.smartlook;

public final class lf_2 {
    private lf_2() {
    }

    public interface b_2 {
        String a();
    }
}
