package app.report.client;

import app.report.core.Event;
import app.report.core.EventCategory;
import app.report.core.Transaction;

import org.jetbrains.annotations.ApiStatus;

/**
 * Observer of discarded events.
 */
@ApiStatus.Internal
public interface ReportObserver {

    /**
     * @param discardReason the possible reason for the event being discarded
     * @param category the category of the event being discarded
     */
    void onEventStart(
            final DiscardReason discardReason, final EventCategory category);

    /**
     * @param discardReason discard reason for the event
     * @param event the discarded event
     */
    void onEventEnd(
            final DiscardReason discardReason, final Event event);

    /**
     * @param discardReason discard reason for the event
     * @param transaction the discarded transaction
     */
    void onTransactionStart(
            final DiscardReason discardReason, final Transaction transaction);

    /**
     * @param event the event to filter
     * @return the filtered event
     */
    Event filterEvent(final Event event);
}
