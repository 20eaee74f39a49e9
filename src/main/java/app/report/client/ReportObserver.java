package app.report.client;

import io.sentry.DataCategory;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEnvelopeItem;
import io.sentry.clientreport.DiscardReason;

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
            final DiscardReason discardReason, final DataCategory category);

    /**
     * @param discardReason discard reason for the event
     * @param event the discarded event
     */
    void onEventEnd(
            final DiscardReason discardReason, final SentryEnvelope event);

    /**
     * @param discardReason discard reason for the event
     * @param transaction the discarded transaction
     */
    void onTransactionStart(
            final DiscardReason discardReason, final SentryEnvelopeItem transaction);

    /**
     * @param event the event to filter
     * @return the filtered event
     */
    SentryEnvelope filterEvent(final SentryEnvelope event);
}
