/*
 * Provider that builds the schema manager from an Android Context plus the fixed database name and
 * schema version supplied by EventStoreNameProvider and SchemaVersionProvider.
 */
package event.store;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import javax.inject.Provider;

public final class EventStoreFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<String> nameProvider;
    public final Provider<Integer> versionProvider;

    /**
     * Only the Context provider is passed in; name and version always come from the two singleton
     * providers.
     */
    public EventStoreFactory(Provider<Context> contextProvider) {
        EventStoreNameProvider name = EventStoreNameProvider.EventStoreNameHolder.INSTANCE;
        SchemaVersionProvider version = SchemaVersionProvider.SchemaVersionHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.nameProvider = name;
        this.versionProvider = version;
    }

    @Override
    public final Object get() {
        // All three providers are resolved on every get(). Unboxing the version throws
        // NullPointerException if its provider returns null.
        return SchemaManager_Factory.newInstance((Context)this.contextProvider.get(), (String)this.nameProvider.get(), (int)((Integer)this.versionProvider.get()).intValue());
    }
}
