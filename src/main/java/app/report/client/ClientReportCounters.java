package app.report.client;

import io.sentry.DataCategory;
import io.sentry.clientreport.DiscardReason;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.ApiStatus;

/**
 * The client report counters are used to aggregate counters of discarded events categorized by their category and reason.
 */
@ApiStatus.Internal
public final class ClientReportCounters {

    /**
     * counters of discarded events by reason and category
     */
    public final Map<CounterKey, AtomicLong> counts;

    /**
     * constructs with all the possible pairs of reasons and categories
     */
    public ClientReportCounters() {
        // Every reason and category pair starts at zero. For example, 3 reasons and 4 categories
        // give 12 entries, so a lookup for any valid pair never misses.
        final Map<CounterKey, AtomicLong> counts = new ConcurrentHashMap<>();
        for (final DiscardReason reason : DiscardReason.values()) {
            for (final DataCategory category : DataCategory.values()) {
                counts.put(new CounterKey(reason.getReason(), category.getCategory()), new AtomicLong(0));
            }
        }
        // The map cannot gain keys; counting happens only through the AtomicLong values.
        this.counts = Collections.unmodifiableMap(counts);
    }
}
