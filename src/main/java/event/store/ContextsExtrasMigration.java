/*
 * Adds an extras column to transport_contexts and moves the unique index from (backend_name,
 * priority) to (backend_name, priority, extras), so contexts that differ only in extras can
 * coexist.
 */
package event.store;

import android.database.sqlite.SQLiteDatabase;

public final class ContextsExtrasMigration implements EventDatabaseHelper.EventStoreSchemaMigration {
    public static final ContextsExtrasMigration INSTANCE = new ContextsExtrasMigration();

    @Override
    public final void migrate(SQLiteDatabase sQLiteDatabase) {
        String schemaSql = EventDatabaseHelper.SCHEMA_SQL;
        sQLiteDatabase.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // Must come after the ALTER because the index names the new column. It is created before
        // the old index is dropped, so the table is never left without a unique index.
        sQLiteDatabase.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        sQLiteDatabase.execSQL("DROP INDEX contexts_backend_priority");
    }
}
