package app.events;

import android.content.Context;

import app.events.q_2;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Every get() builds a new q_2 from fresh provider values; nothing is cached.
 */
public final class EventStoreFactory implements Provider {
    public final Provider<c8.e_2> configProvider;
    public final Provider<Context> contextProvider;
    public final Provider<k8.a_2> dbProvider;
    public final Provider<EventCallback> listenerProvider;
    public final Provider<l8.a_2> monotonicClockProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<j8.d_2> storeProvider;
    public final Provider<l8.a_2> wallClockProvider;

    public final Provider<j8.c_2> senderProvider;

    public EventStoreFactory(
            Provider contextProvider,
            Provider configProvider,
            Provider storeProvider,
            Provider listenerProvider,
            Provider executorProvider,
            Provider dbProvider,
            Provider senderProvider) {
        // The two clocks are fixed instances rather than constructor arguments.
        l8.b_2 wallClock = l8.b_2.a_2.a;
        l8.c_2 monotonicClock = l8.c_2.a_2.a;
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
        // Wall clock and monotonic clock share the type l8.a_2, so swapping them here would still
        // compile; the order must match the q_2 constructor.
        return new q_2(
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
