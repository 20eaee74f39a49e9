/*
 * One class serves two unrelated callbacks, and each reinterprets the three constructor arguments.
 * apply turns a cursor of dropped-event counts into a ClientMetrics snapshot, adding the last
 * upload window, the current database size and the namespace taken from the ImageSliderListener
 * store. e builds a campaign analytics event for a message and an event kind, then sends its bytes
 * through the logger's sink. The arguments must suit the method that will run, or the casts fail
 * with ClassCastException.
 */
package event.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import analytics.MetricsLogger;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.android.datatransport.runtime.logging.Logging;
import messages.CampaignMessage;
import metrics.BackendLogEvents;
import metrics.LastMetricsUpload;
import metrics.StorageMetricsWrapper;
import proto.CampaignAnalytics;
import proto.EventType;
import proto.Events;
import sinks.EngagementTransport;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

public final class EventStoreSnapshotLoader implements ImageSliderListener.Function, OnSuccessListener, io.sentry.android.core.a_2.a_3 {
    public final Object store;
    public final Object eventMap;
    public final Object builder;

    /**
     * For apply the arguments are the store, a Map from log source to a list of LogEventDropped,
     * and a ClientMetrics.Builder. For e they are a MetricsLogger, a CampaignMessage and an
     * Events.Kind.
     */
    public EventStoreSnapshotLoader(Object o, Object obj, Object obj2) {
        this.store = o;
        this.eventMap = obj;
        this.builder = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        ImageSliderListener eventStore = (ImageSliderListener) store;
        Map droppedBySource = (Map) eventMap;
        ClientMetrics.Builder metricsBuilder = (ClientMetrics.Builder) builder;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(eventStore);
        LogEventDropped.Reason unknownReason = LogEventDropped.Reason.REASON_UNKNOWN;
        // Each row is read as column 0 log source, column 1 reason code and column 2 drop count.
        // The code maps to a LogEventDropped.Reason; for example, 2 gives CACHE_FULL. Any code
        // outside 0 to 6 is logged and treated as REASON_UNKNOWN.
        while (cursor.moveToNext()) {
            String string = cursor.getString(0);
            int i = cursor.getInt(1);
            LogEventDropped.Reason reason;
            if (i == 0) {
                reason = unknownReason;
            } else if (i == 1) {
                reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
            } else if (i == 2) {
                reason = LogEventDropped.Reason.CACHE_FULL;
            } else if (i == 3) {
                reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
            } else if (i == 4) {
                reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
            } else if (i == 5) {
                reason = LogEventDropped.Reason.INVALID_PAYLOD;
            } else if (i == 6) {
                reason = LogEventDropped.Reason.SERVER_ERROR;
            } else {
                Logging.d("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", i);
                reason = unknownReason;
            }
            long count = cursor.getLong(2);
            // Rows are appended to whatever list the map already holds for the source. Several
            // reasons for one source therefore share a list, and entries already in the passed map
            // are kept.
            if (!droppedBySource.containsKey(string)) {
                droppedBySource.put(string, new ArrayList());
            }
            ((List) droppedBySource.get(string)).add(new LogEventDropped(count, reason));
        }
        // Each source becomes one BackendLogEvents holding a read-only view of its list, added to
        // the builder in the map's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
            int capacity = BackendLogEvents.INITIAL_CAPACITY;
            new ArrayList<>();
            metricsBuilder.backendLogEvents.add(new BackendLogEvents((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
        }
        long now = eventStore.clock.getTime();
        SQLiteDatabase db = eventStore.getDb();
        // If the read throws, endTransaction in the finally block closes the transaction without
        // marking it successful, and the exception leaves apply before any metrics are built.
        db.beginTransaction();
        LastMetricsUpload lastUpload;
        try {
            lastUpload = (LastMetricsUpload) ImageSliderListener.readCursor(db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new MetricsWindowReader(now));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        metricsBuilder.lastMetricsUpload = lastUpload;
        long simpleQueryForLong = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Database size is page size times page count; for example, 4096-byte pages and 25 pages
        // give 102400 bytes.
        long storageSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong;
        // The limit comes from EventStoreConfigBase.DEFAULT, not from a config held by the store.
        long maxStorageSize = EventStoreConfigBase.DEFAULT.maxStorageSizeInBytes;
        StorageMetrics storageMetrics = new StorageMetrics(storageSize, maxStorageSize);
        metricsBuilder.storageMetrics = new StorageMetricsWrapper(storageMetrics);
        metricsBuilder.namespace = eventStore.namespaceProvider.get();
        return new ClientMetrics(metricsBuilder.lastMetricsUpload, Collections.unmodifiableList(metricsBuilder.backendLogEvents), metricsBuilder.storageMetrics, metricsBuilder.namespace);
    }

    @Override
    public final void e(Object obj) {
        MetricsLogger metricsLogger = (MetricsLogger) store;
        CampaignMessage message = (CampaignMessage) eventMap;
        Events.Kind eventKind = (Events.Kind) builder;
        String str = (String) obj;
        MetricsLogger.EngagementSink sink = metricsLogger.sink;
        // The event type is looked up in EVENT_TYPES by kind and set on the CampaignAnalytics held
        // by the builder, which is created from the message and the string argument.
        EventType eventType = (EventType) MetricsLogger.EVENT_TYPES.get(eventKind);
        com.google.protobuf.n_2.a_2 eventBuilder = metricsLogger.createEventBuilder(message, str);
        eventBuilder.l();
        CampaignAnalytics.setEventType((CampaignAnalytics) eventBuilder.e, eventType);
        // The resulting bytes go to the sink, which must be an EngagementTransport.
        byte[] bytes = ((CampaignAnalytics) eventBuilder.j()).g();
        ((EngagementTransport) sink).send(bytes);
    }
}
