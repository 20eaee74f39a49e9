/*
 * Pairs a target with a request and serves three callbacks with them, each casting both to its own
 * types. One is a storage query that reports whether a backend context has any stored events.
 * Another is a scheduler section that asks the event storage for pending events of the context,
 * and a() delegates to SmartlookBase with a sensitivity and a view array.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import backend.BackendContext;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity;

import com.google.android.datatransport.Encoding;

import guard.SyncGuard;

import store.CursorFunctions;
import store.SqlEventStorage;

public final class QueryAction implements SyncGuard.Section, SqlEventStorage.Query, lf_2.b_2 {

    public final Object target;
    public final Object request;

    public QueryAction(final Object target, final Object request) {
        super();
        this.target = target;
        this.request = request;
    }

    @Override
    public final Object apply(final Object o) {
        final SqlEventStorage storage = (SqlEventStorage) this.target;
        final BackendContext context = (BackendContext) this.request;
        final SQLiteDatabase database = (SQLiteDatabase) o;
        final Encoding encoding = SqlEventStorage.DEFAULT_ENCODING;
        Object hasEvents;
        final Long contextId = storage.findContextId(database, context);
        // A context with no stored id cannot own events, so FALSE is returned without querying the
        // events table.
        if (contextId == null) {
            hasEvents = Boolean.FALSE;
        }
        else {
            // LIMIT 1 stops at the first match, and HAS_NEXT turns the cursor into TRUE when a row
            // came back; the id is bound as text, e.g. 42 becomes "42".
            hasEvents = (Boolean) SqlEventStorage.tryWithCursor(storage.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                    new String[] { contextId.toString() }), CursorFunctions.HAS_NEXT);
        }
        return hasEvents;
    }

    @Override
    public final String a() {
        return SmartlookBase.T((SmartlookSensitivity) this.target, (View[]) this.request);
    }

    @Override
    public final Object execute() {
        return ((Scheduler) this.target).eventStorage.hasPendingEvents((BackendContext) this.request);
    }
}
