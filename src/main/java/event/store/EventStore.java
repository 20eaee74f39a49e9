/*
 * Contract for a closeable event store that persists events per TransportContext, loads them back,
 * counts them and their failures, and tracks each context's next call time.
 */
package event.store;

import java.io.Closeable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore extends Closeable {
    Iterable<TransportContext> loadContexts();

    void deleteEvents(Iterable<PersistedEventBase> events);

    void setNextCallTime(TransportContext transportContext, long nextCallTime);

    long getNextCallTime(TransportContext transportContext);

    /**
     * Returns a PersistedEventBase, the same type that loadEvents yields and that deleteEvents and
     * incrementFailureCount take back.
     */
    PersistedEventBase persist(TransportContext transportContext, EventInternal event);

    int getEventCount();

    void incrementFailureCount(Iterable<PersistedEventBase> events);

    Iterable<PersistedEventBase> loadEvents(TransportContext transportContext);

    boolean hasPendingEvents(TransportContext transportContext);
}
