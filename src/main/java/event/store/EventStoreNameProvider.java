/*
 * Provider for the fixed event database file name, shared through EventStoreNameHolder's instance
 * and used by EventStoreFactory.
 */
package event.store;

import javax.inject.Provider;

public final class EventStoreNameProvider implements Provider {

    public static final class EventStoreNameHolder {
        public static final EventStoreNameProvider INSTANCE = new EventStoreNameProvider();
    }

    @Override
    public final Object get() {
        // Database file name that EventStoreFactory passes to SchemaManager.
        return "com.google.android.datatransport.events";
    }
}
