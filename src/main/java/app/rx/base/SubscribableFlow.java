/*
 * Flowable base whose collectResult passes a ConnectConsumer to the subclass's subscribeTo and
 * returns the Disposable that the consumer captured during that call.
 */
package app.rx.base;

import io.reactivex.Flowable;
import io.reactivex.internal.util.ConnectConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public abstract class SubscribableFlow<T> extends Flowable<T> {
    public abstract void subscribeTo(Consumer<? super Disposable> observer);

    public final Disposable collectResult() {
        ConnectConsumer consumer = new ConnectConsumer();
        subscribeTo(consumer);
        return consumer.disposable;
    }
}
