/*
 * Implements ReportObserver with empty callbacks, so discards are neither counted nor recorded,
 * and filterEvent hands back the envelope it receives.
 */
package app.report.client;

import io.sentry.DataCategory;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEnvelopeItem;
import io.sentry.clientreport.DiscardReason;

import org.jetbrains.annotations.ApiStatus;

/** Observer that does nothing and passes events through unchanged. */
@ApiStatus.Internal
public final class NoOpReportObserver implements ReportObserver {

    @Override
    public void onEventStart(final DiscardReason discardReason, final DataCategory category) {}

    @Override
    public void onEventEnd(final DiscardReason discardReason, final SentryEnvelope event) {}

    @Override
    public void onTransactionStart(
            final DiscardReason discardReason, final SentryEnvelopeItem transaction) {}

    @Override
    public SentryEnvelope filterEvent(SentryEnvelope event) {
        // Returns the same envelope, so callers that filter before sending see no change.
        return event;
    }
}
