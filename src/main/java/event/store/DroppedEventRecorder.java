package event.store;

import metrics.ClientMetrics;
import metrics.LogEventDropped;

public interface DroppedEventRecorder {
    void flush();

    ClientMetrics getClientMetrics();

    /**
     * Adds count dropped events for the given reason under logSource.
     */
    void recordDrop(long count, LogEventDropped.DropReason dropReason, String logSource);
}
