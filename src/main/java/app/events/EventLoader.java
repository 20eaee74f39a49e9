/*
 * Bundles four unrelated callbacks into one class that holds two untyped values. Each interface
 * method casts first and second to the types it needs, so calling a method that does not match
 * what the instance was built with throws ClassCastException. apply loads a transport context's
 * events and their metadata from SQLite. call reads one value into an AtomicInteger, execute
 * reports per-key counts as invalid payloads, and c negates a client check.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

import app.events.q_2;

import event.store.w_2;
import event.store.z_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import pb.k1_2;
import pb.l1_2;
import pb.o1_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.Encoding;

public final class EventLoader implements k8.a_2.a_3, z_2.a_2, kk.d_2, ml.a_2.a_3 {

    public final Object first;

    public final Object second;

    public EventLoader(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        z_2 eventStore = (z_2) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding unused = z_2.i;
        Objects.requireNonNull(eventStore);
        ArrayList arrayList = new ArrayList();
        Long contextId = eventStore.j(database, transportContext);
        // If j finds no id for the context, no event rows are read and the list stays empty, but
        // the metadata query below still runs.
        if (contextId != null) {
            // The last query argument is the row limit, so at most eventStore.g.c() rows are read
            // for the context. The w_2 is handed the list that the loops below read as j8.j_2
            // entries.
            z_2.m(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.g.c())), new w_2(eventStore, arrayList, transportContext));
        }
        HashMap hashMap = new HashMap();
        // Builds a comma-separated id list with no comma after the last entry; ids 4, 9 and 12
        // give event_id IN (4,9,12).
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int index = 0; index < arrayList.size(); index++) {
            selection.append(((j8.j_2) arrayList.get(index)).b());
            if (index < arrayList.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        // Metadata rows go to an h5.c_2 together with the map. The loop below reads that map as
        // event id to a set of z_2.b_2 name and value pairs.
        z_2.m(database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null), new h5.c_2(hashMap, 1));
        // Attach the stored metadata to each loaded event.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            j8.j_2 persistedEvent = (j8.j_2) listIterator.next();
            // Events with no entry in the map keep their original object.
            if (hashMap.containsKey(Long.valueOf(persistedEvent.b()))) {
                b8.n_2.a_2 builder = persistedEvent.a().j();
                for (z_2.b_2 metadata : (Set<z_2.b_2>) hashMap.get(Long.valueOf(persistedEvent.b()))) {
                    builder.b(metadata.a, metadata.b);
                }
                // The iterator's set replaces the entry at its current position, so the event
                // keeps its place in the list.
                listIterator.set(new j8.b_2(persistedEvent.b(), persistedEvent.c(), builder.c()));
            }
        }
        return arrayList;
    }

    @Override
    public final Object call() throws IOException {
        ml.g_2 source = (ml.g_2) this.first;
        AtomicInteger result = (AtomicInteger) this.second;
        // Stores the raw read() result in the shared AtomicInteger, including -1, and returns 1
        // when a value was read or 0 when read() gave -1.
        int read = source.d.read();
        result.set(read);
        return read != -1 ? 1 : 0;
    }

    @Override
    public final Object execute() {
        q_2 uploader = (q_2) this.first;
        Map counts = (Map) this.second;
        Objects.requireNonNull(uploader);
        // Each entry's key goes in as the third argument and its Integer value as the count; an
        // empty map reports nothing.
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            uploader.i.f(((Integer) entry.getValue()).intValue(), f8.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final boolean c(Object obj) {
        o1_2 client = (o1_2) this.first;
        tb.n_2 rateLimit = (tb.n_2) this.second;
        k1_2 counter = (k1_2) obj;
        l1_2 unused = o1_2.d;
        // Returns true exactly when client.b(counter, rateLimit) is false.
        return !client.b(counter, rateLimit);
    }
}
