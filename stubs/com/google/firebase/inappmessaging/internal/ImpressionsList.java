// Stand-in for Firebase In-App Messaging's CampaignImpressionList proto (not served): the empty list.
package com.google.firebase.inappmessaging.internal;

public final class ImpressionsList {
    private static final ImpressionsList DEFAULT_INSTANCE = new ImpressionsList();

    private ImpressionsList() {
    }

    public static ImpressionsList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
