package com.elmerio.model.eventBus

/** Posted when the push notification token changes. */
data class NotificationToken(val token: String?)
