/*
 * Declares one callback that is handed the main activity to act upon.
 */
package app.observers;

import com.elmerio.controller.activities.mainActivity.MainActivity;

public interface ContextCallback {
    void handleContext(MainActivity callback);
}
