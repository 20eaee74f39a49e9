/*
 * Reschedules an upload for the next attempt: when run as a guarded section it hands the context
 * to the work scheduler with the attempt number raised by one, so attempt 2 schedules attempt 3.
 */
package app.events;

import backend.BackendContext;

import guard.SyncGuard;

public final class RetryAction implements SyncGuard.Section {

    public final Scheduler scheduler;
    public final BackendContext request;
    public final int attempt;

    public RetryAction(final Scheduler scheduler, final BackendContext request, final int attempt) {
        super();
        this.scheduler = scheduler;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        final BackendContext request = this.request;
        final int attempt = this.attempt + 1;
        this.scheduler.workScheduler.schedule(request, attempt);
        return null;
    }
}
