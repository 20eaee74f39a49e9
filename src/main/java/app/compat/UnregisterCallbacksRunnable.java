/*
 * Wraps one Application and one ActivityRecreation.LifecycleCallbacks, so unregistering those
 * callbacks can be handed off as a Runnable and happens only when run() is called.
 */
package app.compat;

import android.app.Application;

// Unregisters the given activity lifecycle callbacks from the application when run.
public final class UnregisterCallbacksRunnable implements Runnable {
    public final Application application;
    public final ActivityRecreation.LifecycleCallbacks callbacks;

    public UnregisterCallbacksRunnable(Application activity, ActivityRecreation.LifecycleCallbacks value) {
        this.application = activity;
        this.callbacks = value;
    }

    @Override
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
