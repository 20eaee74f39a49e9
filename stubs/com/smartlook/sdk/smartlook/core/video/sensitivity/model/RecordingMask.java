// Stand-in for the Smartlook session-recording SDK (com.smartlook.recording:app 1.x, not served): it records nothing.
package com.smartlook.sdk.smartlook.core.video.sensitivity.model;

import android.graphics.Rect;

import java.util.List;

public final class RecordingMask {
    private final List<Rect> elements;

    public RecordingMask(List<Rect> elements) {
        this.elements = elements;
    }

    @Override
    public String toString() {
        return "RecordingMask" + elements;
    }
}
