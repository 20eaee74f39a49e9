// Stand-in for Firebase In-App Messaging's Schedulers holder (not served): only the io scheduler.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Scheduler;

public final class Schedulers {
    public final Scheduler io;

    public Schedulers(Scheduler io) {
        this.io = io;
    }
}
