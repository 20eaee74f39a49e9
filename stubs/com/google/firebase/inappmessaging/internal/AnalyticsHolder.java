// Stand-in for the Firebase In-App Messaging class that receives the analytics connector once it is
// available (not served).
package com.google.firebase.inappmessaging.internal;

public final class AnalyticsHolder {
    public Object analytics;
}
