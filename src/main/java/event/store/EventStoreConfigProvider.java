/*
 * Provider that hands out EventStoreConfigBase.DEFAULT, so every caller shares the same default
 * config.
 */
package event.store;

import java.util.Objects;

import javax.inject.Provider;

public final class EventStoreConfigProvider implements Provider {
    /**
     * Holder class, so INSTANCE is created only when the holder is first touched.
     */
    public static final class ConfigProviderHolder {
        public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
    }

    @Override
    public final Object get() {
        EventStoreConfig config = EventStoreConfigBase.DEFAULT;
        // Throws NullPointerException with this message if DEFAULT is null.
        return (EventStoreConfig) Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    }
}
