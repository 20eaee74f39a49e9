/*
 * Abstract view of a stored event exposing its row id, TransportContext and event; PersistedEvent
 * implements it.
 */
package event.store;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class PersistedEventBase {
    public abstract EventInternal getEvent();

    public abstract long getEventId();

    public abstract TransportContext getTransportContext();
}
