/*
 * Handles restaurant-level API results for the main activity. A failure launches a failure job,
 * built with the activity and the stored mode, on the activity's lifecycle scope. A success
 * applies the about settings only for request type 1, passing null when the response has no body,
 * and every other request type or status is ignored.
 */
package app.restaurant;

import androidx.lifecycle.Observer;

import app.cart.Resource;
import app.status.ApiStatus2;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.model.ResponseListModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class RestaurantResponseObserver implements Observer {
    public final MainRestaurantActivity activity;
    public final int mode;

    public RestaurantResponseObserver(MainRestaurantActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        // 0: success, 1: failure
        int status = ApiStatus2.ordinal(resource.status);
        if (status != 0) {
            if (status == 1) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestaurantFailureJob(activity, mode));
            }
        } else if (resource.requestType == 1) {
            ResponseListModel model = (ResponseListModel) resource.data;
            activity.applyAboutSettings(model != null ? model.getData() : null);
        }
    }
}
