// Stand-in for the Smartlook session-recording SDK (com.smartlook.recording:app 1.x, not served): it records nothing.
package com.smartlook.sdk.smartlook;

import java.util.List;

public final class SmartlookSegmentIntegration {
    private SmartlookSegmentIntegration() {
    }

    public static String c(List<?> events) {
        return SmartlookBase.call("c", events);
    }
}
