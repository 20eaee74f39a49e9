/*
 * Provider for the event database schema version, taken from EventStoreModule_SchemaVersionFactory
 * and shared through SchemaVersionHolder for EventStoreFactory.
 */
package event.store;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

import javax.inject.Provider;

public final class SchemaVersionProvider implements Provider {

    /**
     * Holder class, so INSTANCE is created on first use of the holder.
     */
    public static final class SchemaVersionHolder {
        public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
    }

    @Override
    public final Object get() {
        // Version that EventStoreFactory passes to SchemaManager along with the name.
        return EventStoreModule_SchemaVersionFactory.schemaVersion();
    }
}
