// Stand-in for the Smartlook session-recording SDK (com.smartlook.recording:app 1.x, not served): it records nothing.
package com.smartlook.sdk.smartlook;

public final class SmartlookBridgeBase {
    private SmartlookBridgeBase() {
    }

    public static String E0(String frameworkInfo, String version) {
        return SmartlookBase.call("E0", frameworkInfo, version);
    }
}
