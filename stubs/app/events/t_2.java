// Stand-in for datatransport's WorkInitializer (obfuscated copy, not served under this name): the event
// store whose active contexts it walks and the callback it reports them to.
package app.events;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class t_2 {
    public final EventStore b;
    public final EventCallback c;

    public t_2(EventStore b, EventCallback c) {
        this.b = b;
        this.c = c;
    }
}
