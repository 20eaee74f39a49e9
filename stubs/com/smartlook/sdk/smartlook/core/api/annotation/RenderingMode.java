// Stand-in for the Smartlook session-recording SDK (com.smartlook.recording:app 1.x, not served): it records nothing.
package com.smartlook.sdk.smartlook.core.api.annotation;

public enum RenderingMode { NO_RENDERING, NATIVE, WIREFRAME }
