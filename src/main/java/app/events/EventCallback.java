package app.events;

/**
 * Receives the outcome of each batch, and reports when a batch is dropped together with a reason
 * code.
 */
public interface EventCallback {

    void onBatchResult(b8.r_2 context, int batchSize,  boolean success);

    void onBatchDropped(b8.r_2 context, int reason);
}
