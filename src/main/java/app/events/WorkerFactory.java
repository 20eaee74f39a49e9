/*
 * Provides a datatransport WorkInitializer through WorkInitializer_Factory.newInstance. Every
 * get() call asks each of the four providers for a fresh value.
 */
package app.events;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Every get() builds a new WorkInitializer.
 */
public final class WorkerFactory implements Provider {
    public final Provider<WorkScheduler> listenerProvider;
    public final Provider<SynchronizationGuard> dbProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> storeProvider;

    /**
     * The typed parameters let the compiler reject a provider of the wrong type, instead of
     * failing with a cast error when get() runs.
     */
    public WorkerFactory(
            Provider<Executor> executorProvider,
            Provider<EventStore> storeProvider,
            Provider<WorkScheduler> listenerProvider,
            Provider<SynchronizationGuard> dbProvider) {

        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.listenerProvider = listenerProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the WorkInitializer constructor order, not the field order.
        return WorkInitializer_Factory.newInstance(
                executorProvider.get(),
                storeProvider.get(),
                listenerProvider.get(),
                dbProvider.get());
    }
}
