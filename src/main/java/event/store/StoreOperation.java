/*
 * Shared function objects for the event store, with operation choosing one of four jobs: loading
 * transport contexts, checking a cursor for another row, wrapping a list as an IterableSource, or
 * encoding a ReportPayload to bytes. Each job expects a different argument type, so a mismatched
 * argument fails with ClassCastException.
 */
package event.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import encoders.StreamEncoder;
import mappers.ContextRowMapper;
import reports.ReportPayload;
import io.reactivex.functions.Function;
import rxsources.IterableSource;
import support.PayloadEncoding;
import transportapi.Logger;
import transportapi.Predicate;

public final class StoreOperation implements ImageSliderListener.Function, Function, Predicate {
    public static final StoreOperation CONTEXTS_QUERY = new StoreOperation(0);
    public static final StoreOperation HAS_NEXT = new StoreOperation(1);
    public static final StoreOperation SOURCE_WRAPPER = new StoreOperation(2);
    public static final StoreOperation PROTO_SERIALIZER = new StoreOperation(3);
    public final int operation;

    public StoreOperation(int i) {
        this.operation = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.operation) {
            case 0: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Logger logger = ImageSliderListener.logger;
                // The join keeps only contexts with at least one stored event, and DISTINCT
                // removes the repeats the join makes, one per event. Each row gives id, backend
                // name, priority and extras to ContextRowMapper.
                return (List) ImageSliderListener.readCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), ContextRowMapper.INSTANCE);
            }
            case 1:
                // Advances the cursor as a side effect, so each call consumes one row.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 2: {
                List list = (List) obj;
                // A null list throws NullPointerException with the message "source is null".
                Objects.requireNonNull(list, "source is null");
                return new IterableSource<>(list);
            }
            // Every operation value other than 0 to 2 lands here and encodes, not only
            // PROTO_SERIALIZER.
            default: {
                ReportPayload payload = (ReportPayload) obj;
                Objects.requireNonNull(payload);
                StreamEncoder encoder = PayloadEncoding.ENCODER;
                Objects.requireNonNull(encoder);
                // The encoder writes into an in-memory buffer, whose contents are copied out as
                // the returned array.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(payload, byteArrayOutputStream);
                } catch (IOException e) {
                    // whatever was written before the failure is returned
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }
}
