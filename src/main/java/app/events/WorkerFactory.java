package app.events;

import app.events.t_2;

import java.util.concurrent.Executor;

/**
 * Every get() builds a new t_2.
 */
public final class WorkerFactory implements tl.a_2 {
    public final tl.a_2<EventCallback> listenerProvider;
    public final tl.a_2<k8.a_2> dbProvider;
    public final tl.a_2<Executor> executorProvider;
    public final tl.a_2<j8.d_2> storeProvider;

    public WorkerFactory(
            tl.a_2<Executor> executorProvider,
            tl.a_2<j8.d_2> storeProvider,
            tl.a_2<EventCallback> listenerProvider,
            tl.a_2<k8.a_2> dbProvider) {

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
