// Stand-in for the Smartlook session-recording SDK (com.smartlook.recording:app 1.x, not served): it records nothing.
package com.smartlook.sdk.smartlook;

import com.smartlook.sdk.smartlook.integration.model.Integration;

import java.util.List;

public final class Smartlook extends SmartlookBase {
    private static String recordingApiKey;

    private Smartlook() {
    }

    /** Keeps the key; no session is recorded here. */
    public static void setupAndStartRecording(String apiKey) {
        recordingApiKey = apiKey;
    }

    public static String F0(List<?> integrations) {
        return call("F0", integrations);
    }

    public static String H0(Integration integration) {
        return call("H0", integration);
    }

    public static String E0(Integration integration) {
        return call("E0", integration);
    }
}
