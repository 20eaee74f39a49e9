// Stand-in for Firebase In-App Messaging's model.MessageType (not served): the message layouts used here.
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    MODAL,
    IMAGE_ONLY,
    BANNER,
    CARD
}
