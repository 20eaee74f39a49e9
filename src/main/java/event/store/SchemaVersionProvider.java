package event.store;

import javax.inject.Provider;

public final class SchemaVersionProvider implements Provider {

    public static final class SchemaVersionHolder {
        public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
    }

    @Override
    public final Object get() {
        // Version that EventStoreFactory passes to EventDatabaseHelper along with the name.
        return EventDatabaseHelper.SCHEMA_VERSION;
    }
}
