// Stand-in for the Smartlook session-recording SDK (com.smartlook.recording:app 1.x, not served): it records nothing.
package com.smartlook.sdk.smartlook.core.video.sensitivity.model;

public enum SmartlookSensitivity { SENSITIVE, INSENSITIVE }
