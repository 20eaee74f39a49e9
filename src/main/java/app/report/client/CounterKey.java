package app.report.client;

import java.util.Objects;

import org.jetbrains.annotations.ApiStatus;

/**
 * The key of a client report counter
 */
@ApiStatus.Internal
public final class CounterKey {
    /**
     * The reason for the event to be missing.
     */
    public final String reason;

    /** The category. */
    public final String category;

    /**
     * Constructs the key
     * @param reason the reason of the event to be dropped
     * @param category the category of the event to be dropped
     */
    public CounterKey(final String reason, final String category) {
        this.reason = reason;
        this.category = category;
    }

    /**
     * Equality uses both strings and tolerates nulls. A key built later from the same reason and
     * category therefore finds the same counter as the one created at startup.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CounterKey)) return false;
        final CounterKey that = (CounterKey) o;
        return Objects.equals(reason, that.reason) && Objects.equals(category, that.category);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, which keeps hash-map lookups consistent.
        return Objects.hash(reason, category);
    }
}
