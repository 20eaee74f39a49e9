/*
 * Records a failed upload and its back-off in one guarded section: the given events are marked
 * failed first, then the context's next call time is set to the clock's current time plus delayMs.
 */
package app.events;

import backend.BackendContext;

import guard.SyncGuard;

public final class PersistAndScheduleAction implements SyncGuard.Section {

    public final Scheduler scheduler;
    public final Iterable events;
    public final BackendContext request;
    public final long delayMs;

    public PersistAndScheduleAction(final Scheduler scheduler, final Iterable events, final BackendContext request, final long delayMs) {
        super();
        this.scheduler = scheduler;
        this.events = events;
        this.request = request;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        scheduler.eventStorage.markFailed(events);
        scheduler.eventStorage.setNextCallTime(request, scheduler.clock.getTime() + delayMs);
        return null;
    }
}
