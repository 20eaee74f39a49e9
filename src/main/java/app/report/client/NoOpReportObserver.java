package app.report.client;

import app.report.core.Event;
import app.report.core.EventCategory;
import app.report.core.Transaction;

import org.jetbrains.annotations.ApiStatus;

/** Observer that does nothing and passes events through unchanged. */
@ApiStatus.Internal
public final class NoOpReportObserver implements ReportObserver {

    /**
     * Nothing is recorded for any discard.
     */
    @Override
    public void onEventStart(final DiscardReason discardReason, final EventCategory category) {}

    @Override
    public void onEventEnd(final DiscardReason discardReason, final Event event) {}

    @Override
    public void onTransactionStart(
            final DiscardReason discardReason, final Transaction transaction) {}

    /**
     * Returns the same instance, so callers see the event unchanged.
     */
    @Override
    public Event filterEvent(Event event) {
        return event;
    }
}
