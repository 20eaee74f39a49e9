// Stand-in for the Smartlook session-recording SDK (com.smartlook.recording:app 1.x, not served): it records nothing.
package com.smartlook.sdk.smartlook.integration.model;

public abstract class Integration {
    public abstract String name();

    @Override
    public String toString() {
        return name();
    }
}
