/*
 * Turns rating request updates into view model state. Data arriving with ordinal 0 is published to
 * the ratings LiveData, and ordinals 2 and 3 call the progress callback with true or false
 * together with the rating type. Ordinal 1 and any other ordinal are ignored.
 */
package app.rating;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.cart.Resource;
import kotlin.jvm.internal.Intrinsics;
import app.status.ApiStatus2;

import com.elmerio.controller.fragments.sub.rating.RatingViewModel;
import com.elmerio.model.OrderRating;
import com.elmerio.model.ResponseListModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class RatingResponseObserver implements Observer {

    public final RatingViewModel viewModel;

    // Passed to the progress callback alongside each loading state.
    public final int ratingType;

    public RatingResponseObserver(RatingViewModel viewModel) {
        this.viewModel = viewModel;
        // Always 1, so every progress call carries type 1.
        this.ratingType = 1;
    }

    @Override
    public final void onChanged(Object value) {
        RatingViewModel ratingViewModel = this.viewModel;
        int type = this.ratingType;
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(ratingViewModel, "this$0");
        // Errors (ordinal 1) get no handling in this observer.
        int ordinal = ApiStatus2.ordinal(resource.status);
        if (ordinal == 0) {
            MutableLiveData<ArrayList<OrderRating>> ratings = ratingViewModel.ratings;
            Object responseData = resource.data;
            ResponseListModel model = (ResponseListModel) responseData;
            ArrayList data;
            // A missing model or list gives an empty list, so ratings is always set to a non-null
            // value.
            if (model == null || (data = model.getData()) == null) {
                data = new ArrayList<>();
            }
            // setValue delivers immediately and must run on the main thread, which is where
            // onChanged is called.
            ratings.setValue(data);
        } else if (ordinal == 2) {
            // With no progress callback set, the loading change is dropped.
            Function2 callback = ratingViewModel.getProgressCallback();
            if (callback != null) {
                callback.invoke(Boolean.TRUE, type);
            }
        } else if (ordinal == 3) {
            Function2 callback2 = ratingViewModel.getProgressCallback();
            if (callback2 != null) {
                callback2.invoke(Boolean.FALSE, type);
            }
        }
    }
}
