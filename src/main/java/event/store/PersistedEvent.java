/*
 * Immutable record of a stored event: its database row id, the TransportContext it belongs to and
 * the event itself, with value equality over all three.
 */
package event.store;

import java.util.Objects;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent extends PersistedEventBase {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    /**
     * Context and event are checked at once and throw NullPointerException with a named message.
     * The id is taken as is, with no range check.
     */
    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        Objects.requireNonNull(transportContext, "Null transportContext");
        this.transportContext = transportContext;
        Objects.requireNonNull(event, "Null event");
        this.event = event;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any PersistedEventBase with the same id, an equal context and an equal event counts as
        // equal, whatever its concrete class.
        if (obj instanceof PersistedEventBase) {
            PersistedEventBase other = (PersistedEventBase) obj;
            if (this.id != other.getEventId() || !this.transportContext.equals(other.getTransportContext()) || !this.event.equals(other.getEvent())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long eventId = this.id;
        // Starts from the id folded as Long.hashCode does (id 7 folds to 7), XORed with 1000003.
        // It then twice multiplies by 1000003 and XORs in the context hash, then the event hash,
        // so equal objects hash alike.
        return ((((int) (eventId ^ (eventId >>> 32))) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }

    @Override
    public EventInternal getEvent() {
        return this.event;
    }

    @Override
    public long getEventId() {
        return this.id;
    }

    @Override
    public TransportContext getTransportContext() {
        return this.transportContext;
    }
}
