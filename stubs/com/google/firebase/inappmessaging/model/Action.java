// Stand-in for Firebase In-App Messaging's model.Action (not served): the URL a message button opens.
package com.google.firebase.inappmessaging.model;

public final class Action {
    public final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
