package app.events;

import app.events.t_2;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Every get() builds a new t_2.
 */
public final class WorkerFactory implements Provider {
    public final Provider<EventCallback> listenerProvider;
    public final Provider<k8.a_2> dbProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<j8.d_2> storeProvider;

    public WorkerFactory(
            Provider<Executor> executorProvider,
            Provider<j8.d_2> storeProvider,
            Provider<EventCallback> listenerProvider,
            Provider<k8.a_2> dbProvider) {

        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.listenerProvider = listenerProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the t_2 constructor order, not the field order.
        return new t_2(
                executorProvider.get(),
                storeProvider.get(),
                listenerProvider.get(),
                dbProvider.get());
    }
}
