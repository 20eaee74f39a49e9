/*
 * Turns a timeout while opening the database into a SynchronizationException; a() just returns
 * ob_2.t().
 */
package event.store;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.smartlook.lf_2;
import com.smartlook.ob_2;

import transportapi.Logger;

public final class DbOpenTimeoutMapper implements ImageSliderListener.Function, lf_2.b_2 {
    public static final DbOpenTimeoutMapper INSTANCE = new DbOpenTimeoutMapper();

    @Override
    public final Object apply(Object obj) {
        Logger logger = ImageSliderListener.logger;
        // Never returns. The argument must be a Throwable or null, because it becomes the
        // exception's cause.
        throw new SynchronizationException("Timed out while trying to open db.", (Throwable) obj);
    }

    @Override
    public final String a() {
        return ob_2.t();
    }
}
