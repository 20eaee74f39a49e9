/*
 * Runs one upload attempt for a backend context. Inside the scheduler's guard it first runs a
 * kind-0 ResultHandler section over the event storage, then checks for an active, connected
 * network. With none it reschedules the next attempt through a guarded RetryAction, otherwise it
 * uploads directly. A SynchronizationException schedules the next attempt without the guard, and
 * once the try is entered onDone runs in every case.
 */
package app.events;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import backend.BackendContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import guard.SyncGuard;

import java.util.Objects;

import store.EventStorage;

public final class RetryRunnable implements Runnable {

    public final Runnable onDone;
    public final Scheduler scheduler;
    public final BackendContext request;
    public final int attempt;

    public RetryRunnable(final Scheduler scheduler, final BackendContext request, final int attempt, final Runnable onDone) {
        super();
        this.scheduler = scheduler;
        this.request = request;
        this.attempt = attempt;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        final Scheduler scheduler = this.scheduler;
        final BackendContext request = this.request;
        final int attempt = this.attempt;
        final Runnable onDone = this.onDone;
        // A null scheduler throws here, before the try, so onDone does not run in that case.
        Objects.requireNonNull(scheduler);
        try {
            final SyncGuard guard = scheduler.guard;
            final EventStorage eventStorage = scheduler.eventStorage;
            Objects.requireNonNull(eventStorage);
            guard.runLocked(new ResultHandler(eventStorage, 0));
            // "connectivity" is Context.CONNECTIVITY_SERVICE, and a null active network counts as
            // offline.
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager) scheduler.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                // Without a connection the upload is rescheduled
                scheduler.guard.runLocked(new RetryAction(scheduler, request, attempt));
            } else {
                scheduler.upload(request, attempt);
            }
        } catch (SynchronizationException e) {
            scheduler.workScheduler.schedule(request, attempt + 1);
        } finally {
            onDone.run();
        }
    }
}
