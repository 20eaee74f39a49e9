package app.rx.base;

import app.rx.core.Flow;
import app.rx.internal.SubscriptionReceiver;
import app.rx.receivers.Receiver;
import app.rx.subscriptions.Subscription;

public abstract class SubscribableFlow<T> extends Flow<T> {
    public abstract void subscribeTo(Receiver<? super Subscription> observer);

    /**
     * The subscription is read as soon as subscribeTo returns, and nothing waits for a later
     * delivery.
     */
    public final Subscription collectResult() {
        SubscriptionReceiver consumer = new SubscriptionReceiver();
        subscribeTo(consumer);
        return consumer.subscription;
    }
}
