package app.restaurant;

import androidx.lifecycle.Observer;

import app.cart.Resource;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.model.ResponseListModel;

/**
 * Observes about-page responses. The mode is only passed on to the failure job.
 */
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
        int status = t.e_2.c(resource.status);
        // Statuses other than success and failure are ignored.
        if (status != 0) {
            if (status == 1) {
                qm.f_2.d(an.i_2.E(activity), null, 0, new RestaurantFailureJob(activity, mode, null), 3);
            }
        } else if (resource.requestType == 1) {
            ResponseListModel model = (ResponseListModel) resource.data;
            activity.setAboutPages(model != null ? model.getData() : null);
        }
    }
}
