// Stand-in for the Smartlook session-recording SDK (com.smartlook.recording:app 1.x, not served): it records nothing.
// The short-named members are the SDK's own log-message builders, under the names the app calls;
// each message names the member and its arguments.
package com.smartlook.sdk.smartlook;

import android.view.View;

import com.smartlook.sdk.smartlook.analytic.api.EventTrackingMode;
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingMode;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.RecordingMask;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity;

import java.util.Arrays;
import java.util.List;

public class SmartlookBase {
    static String call(String method, Object... arguments) {
        return method + "() called with: " + Arrays.deepToString(arguments);
    }

    public static String U(String key, String value) {
        return call("U", key, value);
    }

    public static String j0(String key) {
        return call("j0", key);
    }

    public static String t(String identifier) {
        return call("t", identifier);
    }

    public static String k0(View view) {
        return call("k0", view);
    }

    public static String w(View view) {
        return call("w", view);
    }

    public static String y0(View view) {
        return call("y0", view);
    }

    public static String M(List<?> views) {
        return call("M", views);
    }

    public static String O(List<?> views) {
        return call("O", views);
    }

    public static String w0(List<?> classes) {
        return call("w0", classes);
    }

    public static String q(EventTrackingMode mode) {
        return call("q", mode);
    }

    public static String b0(SetupOptions options) {
        return call("b0", options);
    }

    public static String x(Class<?> type) {
        return call("x", type);
    }

    public static String i(Class<?> type) {
        return call("i", type);
    }

    public static String o0(Class<?> type) {
        return call("o0", type);
    }

    public static String A(RecordingMask mask) {
        return call("A", mask);
    }

    public static String T(SmartlookSensitivity sensitivity, View[] views) {
        return call("T", sensitivity, views);
    }

    public static String x0(RenderingMode mode) {
        return call("x0", mode);
    }
}
