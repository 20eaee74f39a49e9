/*
 * Postpones the next upload for one backend context: when run as a guarded section it stores the
 * scheduler clock's current time plus delayMs as that context's next call time, and returns null.
 */
package app.events;

import backend.BackendContext;

import guard.SyncGuard;

import store.EventStorage;

public final class DelayedAction implements SyncGuard.Section {

    public final Scheduler scheduler;
    public final BackendContext request;
    public final long delayMs;

    public DelayedAction(final Scheduler scheduler, final BackendContext request, final long delayMs) {
        super();
        this.scheduler = scheduler;
        this.request = request;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        final EventStorage eventStorage = scheduler.eventStorage;
        final BackendContext context = request;
        // For example, a clock reading of 10000 and a delay of 30000 give 40000.
        final long nextCallTime = scheduler.clock.getTime() + delayMs;
        eventStorage.setNextCallTime(context, nextCallTime);
        return null;
    }
}
