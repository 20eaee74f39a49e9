/*
 * Migration that adds a nullable payload_encoding text column to events, so rows stored earlier
 * read back NULL there. Running it twice fails, because SQLite rejects a duplicate column.
 */
package event.store;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements EventDatabaseHelper.EventStoreSchemaMigration {
    public static final PayloadEncodingMigration INSTANCE = new PayloadEncodingMigration();

    @Override
    public final void migrate(SQLiteDatabase sQLiteDatabase) {
        String schemaSql = EventDatabaseHelper.SCHEMA_SQL;
        sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
