/*
 * Handles LiveData values for five different screens, picking the branch by the integer type given
 * at construction and casting both the target and the emitted value for it. Type 0 binds the main
 * activity's user header from a fresh response or the cached user, 1 opens product details from a
 * notifications fragment, 2 forwards a cart response to a brand view model's listener, 3 drives
 * the product option sheet through success, failure and loading states, and any other type opens
 * the checkout sheet with the emitted string.
 */
package app.restaurant;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.binding.FragmentProductOptionsBinding;
import app.cart.Resource;
import app.status.ApiStatus2;
import app.extensions.AppHelpers;
import app.prefs.UserCache;
import app.util.ViewUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmerio.bases.BaseFragment;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import kotlin.jvm.functions.Function1;

public final class ResponseObserver implements Observer {
    public final int type;
    public final Object target;

    public ResponseObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public void onChanged(Object o) {
        if (type == 0) {
            MainRestaurantActivity activity = (MainRestaurantActivity) target;
            Resource resource = (Resource) o;
            int status = ApiStatus2.ordinal(resource.status);
            // Only success and failure are handled for the header; other statuses leave it as it
            // is.
            if (status != 0) {
                if (status == 1) {
                    // Fall back to the cached user
                    activity.bindUserHeader(UserCache.getInstance().getUser(activity));
                }
            } else {
                ResponseModel model = (ResponseModel) resource.data;
                User user = null;
                if (model != null) {
                    user = (User) model.getData();
                }
                // A successful response with no user body is not cached, yet the header is still
                // bound, with null.
                if (user != null) {
                    UserCache.getInstance().saveUser(activity, user);
                }
                activity.bindUserHeader(user);
            }
        } else if (type ==1 ) {
            AppHelpers.navigateToProductDetails(
                    (NotificationsFragment) target,(ProductDetails) o
            );
        } else if (type ==2 ) {
            BrandDetailsViewModel viewModel = (BrandDetailsViewModel) target;
            // With no listener set, the response is dropped.
            Function1 onCartResponse = viewModel.getProductClickListener();
            if (onCartResponse != null) {
                onCartResponse.invoke((Resource) o);
            }
        } else if (type ==3 ) {
            ProductOptionBottomSheetFragment fragment = (ProductOptionBottomSheetFragment) target;
            Resource resource = (Resource) o;
            // 0: success, 1: failure, 2: finished loading, 3: loading
            int status = ApiStatus2.ordinal(resource.status);
            if (status == 0) {
                // The success callback runs while the sheet is still open, before the message
                // toast and before closeSheet.
                Function1 onSuccess = fragment.getCartUpdateCallback();
                if (onSuccess != null) {
                    onSuccess.invoke(resource.data);
                }
                // Each step of the message lookup stops quietly on null, so a response without a
                // message field closes the sheet with no toast.
                Object data = resource.data;
                if (data != null) {
                    String json = androidx.activity.l_2.i(data);
                    if (json != null) {
                        JsonObject jsonObject = (JsonObject) androidx.appcompat.widget.o_2.c(json, JsonObject.class);
                        if (jsonObject != null) {
                            JsonElement message = jsonObject.get("message");
                            if (message != null) {
                                String text = message.getAsString();
                                if (text != null) {
                                    FragmentFunctionListener listener = fragment.functionListener;
                                    if (listener != null) {
                                        listener.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, text);
                                    }
                                }
                            }
                        }
                    }
                }
                // The sheet closes after every success, whether or not a toast was shown.
                fragment.closeSheet();
            } else if (status == 1) {
                BaseModel model = (BaseModel) resource.data;
                // A failure with no body or no error still shows the failed toast, passing a null
                // message.
                BaseModel.Error error = model != null ? model.getError() : null;
                FragmentFunctionListener listener = fragment.functionListener;
                if (listener != null) {
                    listener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast,
                            error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                }
            } else if (status == 2) {
                // Only statuses 2 and 3 touch the progress container; success and failure leave
                // its visibility as it was.
                FrameLayout progress = ((FragmentProductOptionsBinding) fragment.getBinding()).progressParContainer;
                ViewUtils.setVisible(progress, false);
            } else if (status == 3) {
                FrameLayout progress = ((FragmentProductOptionsBinding) fragment.getBinding()).progressParContainer;
                ViewUtils.setVisible(progress, true);
            }
        } else {
            // The target must be a CommentsAndOffersFragment and the emitted value a String, or
            // the casts fail.
            BaseFragment fragment = (CommentsAndOffersFragment) target;
            FragmentFunctionListener listener = fragment.functionListener;
            if (listener != null) {
                listener.onFragmentFunction(FragmentFunctionType.OpenCheckoutSheet, (String) o);
            }
        }
    }
}
