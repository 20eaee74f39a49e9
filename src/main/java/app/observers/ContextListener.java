/*
 * Runs member injection on a map activity as soon as its context becomes available, and never uses
 * the context it is given.
 */
package app.observers;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.activity.MapActivityBase;

public final class ContextListener implements OnContextAvailableListener {

    public final MapActivityBase host;

    public ContextListener(MapActivityBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        host.injectMembers();
    }

}
