// Stand-in for the Smartlook session-recording SDK (com.smartlook.recording:app 1.x, not served): it records nothing.
package com.smartlook.sdk.smartlook.util.logging.annotation;

public enum LogAspect { MANDATORY, SDK_METHODS, SESSION, RECORDING, VIDEO_CAPTURE, NETWORK }
