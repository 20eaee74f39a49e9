// Stand-in for Firebase In-App Messaging's impression listener (not served).
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingImpressionListener {
    void impressionDetected(tb.i_2 inAppMessage);
}
