/*
 * Contract for counting dropped events by reason and log source, and for reporting those counts as
 * ClientMetrics.
 */
package event.store;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface DroppedEventRecorder {
    void flush();

    ClientMetrics getClientMetrics();

    void recordDrop(long count, LogEventDropped.Reason dropReason, String logSource);
}
