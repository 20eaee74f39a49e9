// Stand-in for Firebase In-App Messaging's TestDeviceHelper (not served): whether the app is freshly
// installed and whether the device is a test device.
package com.google.firebase.inappmessaging.internal;

public final class DeviceInfo {
    public final boolean freshInstall;
    public final boolean testDevice;

    public DeviceInfo(boolean freshInstall, boolean testDevice) {
        this.freshInstall = freshInstall;
        this.testDevice = testDevice;
    }
}
