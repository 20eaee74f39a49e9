/*
 * Handles LiveData changes for three owners, chosen by kind. Kind 0 writes an emitted list into
 * GenericCache under a fixed key using the owner Context. Kind 1 drives a product details fragment
 * through a request: it shows loading, then on data hides loading and navigates, and on error
 * hides loading and asks the listener for a failure toast. Any other kind shows a success toast on
 * a rating details fragment and refreshes its stepper from the bound rating.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.binding.ListItemBindingBase;
import app.binding.RatingDetailsBinding;
import app.cart.Resource;
import kotlin.jvm.internal.Intrinsics;
import app.extensions.AppHelpers;
import app.prefs.GenericCache;
import app.status.ApiStatus2;

import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import java.util.ArrayList;


public final class DispatchingObserver implements Observer {

    // Selects which of the observer bodies below handles a change.
    public final int kind;

    /**
     * A Context for kind 0, a ProductDetailsFragment for kind 1, and a RatingDetailsFragment for
     * any other kind; a mismatch fails the cast in onChanged.
     */
    public final Object owner;

    public DispatchingObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        BaseModel.Error error;
        Object result = null;
        switch (this.kind) {
            case 0:
                Context context = (Context) this.owner;
                ArrayList arrayList = (ArrayList) value;
                int tabIndex = SettingsFragment.DEFAULT_TAB_INDEX;
                // Throws if the Context is null, before the cache is written.
                Intrinsics.checkNotNullParameter(context, "$theContext");
                GenericCache genericCache = GenericCache.Companion.getInstance();
                // A null list leaves result null, so null is what gets saved.
                if (arrayList != null) {
                    result = arrayList;
                }
                // Every emission overwrites the list under this one key.
                genericCache.saveList(context, (ArrayList) result, "settings_about_api");
                return;
            case 1:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.owner;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(productDetailsFragment, "$this_navToProductDetails");
                // Ordinal 0 carries the details response, 1 an error body, and 2 starts the
                // loading view; ordinal 3 and any others leave the view unchanged.
                int ordinal = ApiStatus2.ordinal(resource.status);
                if (ordinal == 0) {
                    Object data = resource.data;
                    if (data != null) {
                        result = data;
                    }
                    ResponseModel responseModel = (ResponseModel) result;
                    if (responseModel != null) {
                        ProductDetails productDetails = (ProductDetails) responseModel.getData();
                        // Loading is hidden and navigation happens only when the response holds a
                        // ProductDetails; otherwise this branch does nothing.
                        if (productDetails != null) {
                            ((ListItemBindingBase) productDetailsFragment.getBinding()).loadingView.hideLoading();
                            AppHelpers.navigateToProductDetails(productDetailsFragment, productDetails);
                        }
                    }
                } else if (ordinal == 1) {
                    ((ListItemBindingBase) productDetailsFragment.getBinding()).loadingView.hideLoading();
                    // The loading view is hidden before the error is read, so it goes away even
                    // when no error body came back.
                    Object data = resource.data;
                    if (data != null) {
                        result = data;
                    }
                    BaseModel baseModel = (BaseModel) result;
                    if (baseModel != null) {
                        error = baseModel.getError();
                    } else {
                        error = null;
                    }
                    FragmentFunctionListener listener = productDetailsFragment.callback;
                    if (listener != null) {
                        FragmentFunctionType functionId = FragmentFunctionType.ShowElmerioFailedToast;
                        // The listener is still called when there is no error or message, and it
                        // then receives null as the text.
                        listener.onFragmentFunction(functionId, error != null ? error.getMessage() : null);
                    }
                } else if (ordinal == 2) {
                    ((ListItemBindingBase) productDetailsFragment.getBinding()).loadingView.showLoading();
                }
                return;
            default:
                // Any kind other than 0 and 1 treats the value as a message String.
                RatingDetailsFragment ratingDetailsFragment = (RatingDetailsFragment) this.owner;
                String message = (String) value;
                RatingDetailsFragment.Companion companion = RatingDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(ratingDetailsFragment, "this$0");
                FragmentFunctionListener listener2 = ratingDetailsFragment.callback;
                if (listener2 != null) {
                    // The toast is requested before the stepper update, and only if a callback is
                    // set.
                    listener2.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, message);
                }
                // The stepper is refreshed only when the binding holds a rating.
                OrderDetailsRating orderDetailsRating = ((RatingDetailsBinding) ratingDetailsFragment.getBinding()).getRating();
                if (orderDetailsRating != null) {
                    ratingDetailsFragment.updateStepper(orderDetailsRating);
                    return;
                }
                return;
        }
    }
}
