/*
 * Holds a timestamped list of discarded-event aggregates and converts it to and from JSON with the
 * Sentry object writer and reader. serialize writes the timestamp as a Sentry timestamp string,
 * then the discarded_events list, then each extra key at the top level of the same object. The
 * nested deserializer reads that shape back and gathers unknown keys into extras, so extras
 * survive a round trip. It rejects input that lacks a timestamp or has no discarded events.
 */
package app.report.client;

import io.sentry.DateUtils;
import io.sentry.ILogger;
import io.sentry.JsonDeserializer;
import io.sentry.JsonObjectReader;
import io.sentry.JsonSerializable;
import io.sentry.ObjectWriter;
import io.sentry.SentryLevel;
import io.sentry.clientreport.DiscardedEvent;
import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.ApiStatus;

/**
 * Report of discarded events with the time it was made.
 */
@ApiStatus.Internal
public final class ClientReport implements JsonSerializable {

    /**
     * the report's timestamp
     */
    public final Date timestamp;

    /**
     * the list of discarded events aggregations
     */
    public final List<DiscardedEvent> discardedEvents;

    /**
     * Holds unknown top-level JSON keys. It is null when none were seen, and then serialize adds
     * nothing after the two fixed fields.
     */
    public Map<String, Object> extras;

    public ClientReport(final Date timestamp, final List<DiscardedEvent> discardedEvents) {
        this.timestamp = timestamp;
        this.discardedEvents = discardedEvents;
    }

    // JsonSerializable

    @Override
    public void serialize(final ObjectWriter writer, final ILogger logger)
            throws IOException {
        writer.beginObject();

        writer.name("timestamp");
        writer.value(DateUtils.getTimestamp(timestamp));
        writer.name("discarded_events");
        writer.value(logger, discardedEvents);

        if (extras != null) {
            for (final String key : extras.keySet()) {
                // Extras become siblings of the two fixed fields rather than a nested object,
                // which mirrors how the deserializer gathers them.
                writer.name(key).value(logger, extras.get(key));
            }
        }

        writer.endObject();
    }

    // JsonDeserializer

    public static final class ClientReportDeserializer implements JsonDeserializer {

        @SuppressWarnings("unchecked")
        @Override
        public Object deserialize( final JsonObjectReader reader, final ILogger logger)
                throws Exception {
            Date timestamp = null;
            final List<DiscardedEvent> discardedEvents = new ArrayList<>();
            Map<String, Object> extras = null;
            reader.beginObject();
            // Consumes name/value pairs until the token after a value is no longer a field name,
            // which is the object's end.
            while (reader.peek() == JsonToken.NAME) {
                final String nextName = reader.nextName();
                switch (nextName) {
                    case "timestamp":
                        // A null here is treated as missing by the check after the loop.
                        timestamp = reader.nextDateOrNull(logger);
                        break;
                    case "discarded_events":
                        final List<DiscardedEvent> list =
                                (List<DiscardedEvent>)
                                        reader.nextListOrNull(
                                                logger, new DiscardedEvent.Deserializer());
                        // Appending rather than assigning means that a repeated discarded_events
                        // key adds both lists to the result.
                        discardedEvents.addAll(list);
                        break;
                    default:
                        // The map is created lazily, so a report with no unknown keys keeps extras
                        // null.
                        if (extras == null) {
                            extras = new HashMap<>();
                        }
                        reader.nextUnknown(logger, extras, nextName);
                }
            }
            reader.endObject();

            // Both checks run after endObject, so the whole object is consumed before rejection.
            // For example, a timestamp with "discarded_events":[] fails the second check, because
            // an empty list counts as missing.
            if (timestamp == null) {
                throw missingRequiredField("timestamp", logger);
            }

            if (discardedEvents.isEmpty()) {
                throw missingRequiredField("discarded_events", logger);
            }

            final ClientReport clientReport = new ClientReport(timestamp, discardedEvents);
            clientReport.extras = extras;
            return clientReport;
        }

        /**
         * Logs the error and returns the exception instead of throwing it, so callers write throw
         * missingRequiredField(...).
         */
        public Exception missingRequiredField(final String field, final ILogger logger) {
            final String message = "Missing required field \"" + field + "\"";
            final Exception exception = new IllegalStateException(message);
            logger.log(SentryLevel.ERROR, message, exception);
            return exception;
        }
    }
}
