/*
 * Single-method callback that is handed the MainActivity to act on.
 */
package app.mainactivity.callbacks;

import com.elmerio.controller.activities.mainActivity.MainActivity;

public interface MainActivityCallback {
    void apply(MainActivity activity);
}
