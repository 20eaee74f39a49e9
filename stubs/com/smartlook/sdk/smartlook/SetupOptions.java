// Stand-in for the Smartlook session-recording SDK (com.smartlook.recording:app 1.x, not served): it records nothing.
package com.smartlook.sdk.smartlook;

public final class SetupOptions {
    private final String apiKey;

    public SetupOptions(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public String toString() {
        return "SetupOptions(apiKey=" + apiKey + ")";
    }
}
