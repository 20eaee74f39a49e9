// Stand-in for the OneSignal push SDK: the device's push state.
package com.onesignal;

public final class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
