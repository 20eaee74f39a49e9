/*
 * Reacts to each state change of a rating-details request according to its status index. Index 0
 * publishes the result to the view model. Index 1 shows an error through l_2.L and posts true to
 * the loading value. Indexes 2 and 3 call the view model's progress callback with true or false,
 * plus this observer's request type.
 */
package app.ratingdetails;

import android.content.Context;

import androidx.activity.l_2;
import androidx.lifecycle.Observer;

import app.cart.Resource;

import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;


import app.status.ApiStatus2;

import java.util.HashMap;
import kotlin.jvm.functions.Function2;

public final class RatingDetailsObserver implements Observer {

    public final RatingDetailsViewModel viewModel;

    public final Context context;

    public final int requestType;

    public RatingDetailsObserver(int requestType, RatingDetailsViewModel viewModel, Context context) {
        this.requestType = requestType;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        int statusIndex = ApiStatus2.ordinal(resource.status);
        if (statusIndex == 0) {
            // Request type 2 delivers the rating details, any other type only its message
            if (2 == requestType) {
                ResponseModel model = (ResponseModel) resource.data;
                // A missing response publishes null instead of leaving the earlier details in
                // place.
                viewModel.getOrderDetails().setValue(model != null ? (OrderDetailsRating) model.getData() : null);
            } else {
                // The response is only read as a BaseModel here, so just its message is taken.
                BaseModel model = (ResponseModel) resource.data;
                viewModel.getMessage().setValue(model != null ? model.getMessage() : null);
            }
        } else if (statusIndex == 1) {
            BaseModel model = (BaseModel) resource.data;
            BaseModel.Error error;
            String errorMessage;
            // Falls back to the localized "login_with_correct_account" string when the response,
            // its error or the error's message text is null.
            if (model == null || (error = model.getError()) == null
                    || (errorMessage = error.getArrayErrorMessages$app_automation_appRelease()) == null) {
                errorMessage = (String) ((HashMap) viewModel.getLanguageWords().getMobileApp().getStrings()).get("login_with_correct_account");
            }
            l_2.L(context, errorMessage, 2);
            viewModel.getLoading().postValue(Boolean.TRUE);
        } else if (statusIndex == 2) {
            // If no progress callback is set, the state change is dropped without effect.
            Function2 loadingCallback = viewModel.getProgressCallback();
            if (loadingCallback != null) {
                loadingCallback.invoke(Boolean.TRUE, requestType);
            }
        } else if (statusIndex == 3) {
            Function2 loadingCallback = viewModel.getProgressCallback();
            if (loadingCallback != null) {
                loadingCallback.invoke(Boolean.FALSE, requestType);
            }
        }
    }
}
