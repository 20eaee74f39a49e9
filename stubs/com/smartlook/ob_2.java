// Stand-in for the Smartlook session-recording SDK (com.smartlook.recording:app 1.x, not served): it records nothing.
// ob_2 holds the SDK's internal log-message builders for video encoding, under the names the app calls.
package com.smartlook;

import android.media.MediaCodecInfo;

public final class ob_2 {
    private ob_2() {
    }

    private static String codec(String member, MediaCodecInfo info) {
        return member + "() called with: codec = " + info.getName() + ", encoder = " + info.isEncoder();
    }

    public static String j(MediaCodecInfo info) {
        return codec("j", info);
    }

    public static String k(MediaCodecInfo info) {
        return codec("k", info);
    }

    public static String l(MediaCodecInfo info) {
        return codec("l", info);
    }

    public static String n(MediaCodecInfo info) {
        return codec("n", info);
    }

    public static String p(MediaCodecInfo info) {
        return codec("p", info);
    }

    public static String s(MediaCodecInfo info) {
        return codec("s", info);
    }

    public static String q(String key, String value) {
        return "q() called with: " + key + " = " + value;
    }

    public static String t() {
        return "t() called";
    }
}
