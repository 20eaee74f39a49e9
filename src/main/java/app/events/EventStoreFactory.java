/*
 * Provides datatransport Uploader instances for dependency injection. Each one combines seven
 * injected providers with the library's event-clock and uptime-clock factories. Every get() call
 * asks each provider for a value and passes the values to the Uploader constructor in its
 * parameter order.
 */
package app.events;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Every get() builds a new Uploader from fresh provider values; nothing is cached.
 */
public final class EventStoreFactory implements Provider {
    /**
     * Field names do not match their types: configProvider supplies the BackendRegistry,
     * listenerProvider the WorkScheduler, dbProvider the SynchronizationGuard and senderProvider
     * the ClientHealthMetricsStore.
     */
    public final Provider<BackendRegistry> configProvider;
    public final Provider<Context> contextProvider;
    public final Provider<SynchronizationGuard> dbProvider;
    public final Provider<WorkScheduler> listenerProvider;
    public final Provider<Clock> monotonicClockProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> storeProvider;
    public final Provider<Clock> wallClockProvider;

    public final Provider<ClientHealthMetricsStore> senderProvider;

    /**
     * The parameters are raw Provider, so a provider of the wrong type is accepted here. It only
     * fails with ClassCastException when get() passes its value to Uploader.
     */
    public EventStoreFactory(
            Provider contextProvider,
            Provider configProvider,
            Provider storeProvider,
            Provider listenerProvider,
            Provider executorProvider,
            Provider dbProvider,
            Provider senderProvider) {
        // Both clocks come from the library's TimeModule factories and not from the caller. The
        // event clock goes to wallClockProvider and the uptime clock to monotonicClockProvider.
        TimeModule_EventClockFactory wallClock = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory monotonicClock = TimeModule_UptimeClockFactory.create();
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.dbProvider = dbProvider;
        this.wallClockProvider = wallClock;
        this.monotonicClockProvider = monotonicClock;
        this.senderProvider = senderProvider;
    }

    @Override
    public final Object get() {
        // Wall clock and monotonic clock share the type Clock, so swapping them here would still
        // compile; the order must match the Uploader constructor.
        return new Uploader(
                contextProvider.get(),
                configProvider.get(),
                storeProvider.get(),
                listenerProvider.get(),
                executorProvider.get(),
                dbProvider.get(),
                wallClockProvider.get(),
                monotonicClockProvider.get(),
                senderProvider.get());
    }
}
