/*
 * Sends a LiveData value to one of four handlers, picked by the kind given at construction, and
 * casts the stored target and the value separately in each branch. Kind 0 passes a string and the
 * fragment's context to a helper. Kinds 1 and 2 react to a Resource by its status ordinal: they
 * toggle loading, report errors through the fragment's listener and, on success, either open
 * product details or save a new cart and add to it. Any other kind forwards the Resource to a
 * profile view model's event handler. Listener fields are read on each call, and a null listener
 * only skips that report.
 */
package app.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.binding.RefreshListBinding;
import app.cart.Resource;
import app.extensions.AppHelpers;
import app.prefs.CartStorage;
import app.status.ApiStatus2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmerio.bases.Hilt_BaseFragment;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.main.categories.CategoriesFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.controller.fragments.sub.profile.ProfileViewModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FragmentObserver implements Observer {

    /**
     * Chooses the branch: 0, 1 and 2 pick their cases, and any other value runs the profile view
     * model branch.
     */
    public final int kind;
    public final Object target;

    public FragmentObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object changed) {
        int k = kind;
        switch (k) {
            case 0: {
                Hilt_BaseFragment this_ = (NewBaseFragment) target;
                String it = (String) changed;

                int i = NewBaseFragment.ZERO;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Context context = this_.getContext();
                // A fragment that is not attached returns null here, and the string is then
                // ignored.
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    androidx.activity.l_2.L(context, it, 2);
                }
                return;
            }

            case 1: {
                CategoriesFragment this_ = (CategoriesFragment) target;
                Resource response = (Resource) changed;

                int i = CategoriesFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Ordinal 0 is success and 1 is error. Ordinal 2 shows the loading view, and any
                // other ordinal leaves the screen as it is.
                int apiType = ApiStatus2.ordinal(response.status);
                if (apiType != 0) {
                    if (apiType != 1) {
                        if (apiType == 2) {
                            ((RefreshListBinding) this_.getBinding()).loadingView.showLoading();

                        }
                    } else {
                        ((RefreshListBinding) this_.getBinding()).loadingView.hideLoading();

                        // On error the body is read as a BaseModel, and a missing body or error
                        // sends a null message to the failed toast.
                        BaseModel body = (BaseModel) response.data;
                        BaseModel.Error error = (body != null) ? body.getError() : null;
                        FragmentFunctionListener fragmentFunctionListener = this_.callback;
                        if (fragmentFunctionListener != null) {
                            fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getMessage() : null);
                        }
                    }
                } else {
                    // On success the body is read as a ResponseModel carrying product details.
                    // Details open before the loader is hidden, and when there are none the loader
                    // is still hidden.
                    ResponseModel body = (ResponseModel) response.data;
                    ProductDetails productDetails = (body != null) ? (ProductDetails) body.getData() : null;
                    if (productDetails != null) {
                        AppHelpers.openProductDetails(this_, productDetails);
                    }
                    ((RefreshListBinding) this_.getBinding()).loadingView.hideLoading();
                }
                return;
            }

            case 2: {
                ProductDetailsFragment this_ = (ProductDetailsFragment) target;
                Resource response = (Resource) changed;

                ProductDetailsFragment.Companion companion = ProductDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");

                int apiType = ApiStatus2.ordinal(response.status);
                // Ordinal 0 is success, 1 hides the loader and shows the error, and 2 shows the
                // loader. The success branch hides the loader itself only when it ends early.
                if (apiType != 0) {
                    if (apiType != 1) {
                        if (apiType == 2) {

                            FragmentFunctionListener fragmentFunctionListener = this_.callback;
                            if (fragmentFunctionListener != null) {
                                fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowLoader, null);
                            }
                        }
                    } else {
                        FragmentFunctionListener fragmentFunctionListener2 = this_.callback;
                        if (fragmentFunctionListener2 != null) {
                            fragmentFunctionListener2.onFragmentFunction(FragmentFunctionType.HideLoader, null);
                        }

                        BaseModel errorBody = (BaseModel) response.data;
                        BaseModel.Error error = (errorBody != null) ? errorBody.getError() : null;
                        FragmentFunctionListener fragmentFunctionListener3 = this_.callback;
                        if (fragmentFunctionListener3 != null) {
                            // This branch reports the array-style error messages, while the
                            // categories branch above reports the plain message.
                            fragmentFunctionListener3.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                        }

                    }
                } else {
                    ResponseModel body = (ResponseModel) response.data;
                    // Success data is read as a raw JsonObject rather than a typed model.
                    JsonObject jsonObject = (body != null) ? (JsonObject) body.getData() : null;
                    // A body without data or without cart_id ends here with the loader hidden and
                    // no cart saved.
                    if (jsonObject == null) {
                        if (this_.callback != null) {
                            this_.callback.onFragmentFunction(FragmentFunctionType.HideLoader, null);
                        }
                        return;
                    }
                    JsonElement cartId = jsonObject.get("cart_id");
                    // Gson returns JsonNull, not null, for a key whose value is an explicit null,
                    // so isJsonNull is needed to catch that case.
                    if (cartId == null || cartId.isJsonNull()) {
                        if (this_.callback != null) {
                            this_.callback.onFragmentFunction(FragmentFunctionType.HideLoader, null);
                        }
                        return;
                    }

                    // Both 42 and "42" give 42, while a value that is not numeric throws here.
                    long id = cartId.getAsLong();
                    Context context = this_.getContext();
                    if (context != null) {
                        // The cart is saved with the id and a flag that is true for signed-in
                        // users and false for guests, and then addToCart(true) runs. Without a
                        // context, both steps are skipped.
                        CartStorage.Companion.getInstance().saveCart(context, new GenerateCart(id, 0, Boolean.valueOf(!helpers.GuestKt.isGuest())));
                        this_.addToCart(true);

                    }


                }
                return;
            }

            default: {
                // Here the target is a view model, not a fragment.
                ProfileViewModel this$0 = (ProfileViewModel) target;
                Resource theResponse = (Resource) changed;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null handler drops the response. A null response throws only when a handler is
                // set, because the check sits inside the if.
                Function1 eventHandler = this$0.eventHandler;
                if (eventHandler != null) {
                    Intrinsics.checkNotNullExpressionValue(theResponse, "theResponse");
                    eventHandler.invoke(theResponse);
                }
                return;
            }
        }

    }

}
