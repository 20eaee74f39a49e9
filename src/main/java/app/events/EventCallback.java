/*
 * Callback contract reporting, per transport context, a batch's outcome or a drop with an integer
 * reason.
 */
package app.events;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventCallback {

    void onBatchResult(TransportContext context, int batchSize,  boolean success);

    void onBatchDropped(TransportContext context, int reason);
}
