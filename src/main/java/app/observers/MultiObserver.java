/*
 * Sends a LiveData value to one of seven handlers, picked by the kind fixed at construction, after
 * casting the target and the value for that handler. The branches mark the stored cart as
 * assigned, save the fetched user or prompt for a mobile number, cache and show the first
 * notifications page, and reload a menu's cart. They also update a restaurant profile, open
 * checkout from brand details, and load a page's HTML and title. Branches that take a Resource
 * read its status ordinal, with 0 as success and 1 as error. The stored cart, the cached user and
 * the notifications cache are shared storage written from here.
 */
package app.observers;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;
import app.binding.AddressFormBindingBase;
import app.binding.ProductCommentsBindingBase;
import app.cart.Resource;
import app.mainactivity.callbacks.MainActivityExtKt;
import app.mainactivity.callbacks.TokenResultHandler;
import app.prefs.CartStorage;
import app.prefs.GenericCache;
import app.prefs.UserCache;
import app.status.ApiStatus2;

import com.elmerio.bases.BaseFragment;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.profile.RestaurantProfileFragment;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.Page;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.webVuw.ElmerioWebVuw;

import unnamed.AppUiUtilsKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MultiObserver implements Observer {

    /**
     * Kinds 0 through 5 select their own cases, and any other value runs the page info branch.
     */
    public final int kind;
    public final Object target;

    public MultiObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object changed) {
        int k = kind;
        switch (k) {
            case 0: {
                Context ctx = (MainActivity) target;
                Resource resp = (Resource) changed;

                Intrinsics.checkNotNullParameter(ctx, "this$0");
                int programId = ApiStatus2.ordinal(resp.status);
                // Success marks the stored cart as assigned and broadcasts cartAssignSuccess. An
                // error whose code is "404" also marks it assigned but sends no broadcast, and
                // other statuses change nothing.
                if (programId != 0) {
                    if (programId == 1) {
                        BaseModel response = (BaseModel) resp.data;

                        BaseModel.Error error = (response != null) ? response.getError() : null;
                        // areEqual accepts a null code, so a missing body or error simply fails
                        // the comparison.
                        if (Intrinsics.areEqual(error != null ? error.getCode() : null, "404")) {
                            CartStorage.Companion companion = CartStorage.Companion;
                            // When no cart is stored there is nothing to mark, and the 404 is
                            // otherwise ignored.
                            GenerateCart cart = companion.getInstance().getCart(ctx);
                            if (cart != null) {
                                cart.setAssign(true);
                                companion.getInstance().saveCart(ctx, cart);
                            }
                        }
                    }
                } else {
                    CartStorage.Companion companion = CartStorage.Companion;
                    GenerateCart cart = companion.getInstance().getCart(ctx);
                    if (cart != null) {
                        cart.setAssign(true);
                        companion.getInstance().saveCart(ctx, cart);

                        // Receivers listening for the navigationEvents action learn of the
                        // assignment through the actionName extra, which is sent only when a cart
                        // existed.
                        Intent intent = new Intent("navigationEvents");
                        intent.putExtra("actionName", "cartAssignSuccess");
                        ctx.sendBroadcast(intent);


                    }
                }
                return;
            }

            case 1: {
                MainActivity this_ = (MainActivity) target;
                Resource it = (Resource) changed;

                // Only success is handled, and loading, error and any other status return at once.
                if (ApiStatus2.ordinal(it.status) != 0) {
                    return;
                }
                ResponseModel response = (ResponseModel) it.data;
                User user = (response != null) ? (User) response.getData() : null;
                if (user == null) {
                    return;
                }
                User.Mobile userPhone = user.getPhone();
                // The number must exist and its string form must be longer than 3 characters. For
                // example, 1234 is saved, while 123 or a missing phone opens the update dialog and
                // the user is not cached.
                if (userPhone != null && userPhone.getNumber() != null && String.valueOf(userPhone.getNumber()).length() > 3) {
                    UserCache.Companion.getInstance().saveUser(this_, user);
                } else {
                    UpdateMobileDialog dialog = new UpdateMobileDialog();
                    // The dialog reports its result through a handler bound to this activity.
                    dialog.setResultCallback(new TokenResultHandler(this_));

                    dialog.show(this_.getSupportFragmentManager(), "UpdateMobileDialog");
                }
                return;
            }

            case 2: {
                NotificationsFragment this_ = (NotificationsFragment) target;
                ArrayList list = (ArrayList) changed;

                int i = NotificationsFragment.defaultIndex;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                ((NotificationsViewModel) this_.getViewModel()).setLoading3(false);
                // Only page 1 replaces the cached copy under notifications_api, so later pages
                // never overwrite it, yet every page reaches updateEmptyState.
                if (((NotificationsViewModel) this_.getViewModel()).getPagination().getCurrentPage() == 1) {
                    GenericCache cache = GenericCache.Companion.getInstance();
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, unlike getContext used elsewhere.
                    Context requireContext = this_.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    cache.saveList(requireContext, list, "notifications_api");

                }
                this_.updateEmptyState(list);
                return;
            }

            case 3: {
                MenuFragment this_ = (MenuFragment) target;
                Boolean bool = (Boolean) changed;

                int i = MenuFragment.initialCategoryIndex;
                // The Boolean value is ignored, so every emission, true or false, reloads the
                // cart.
                this_.loadCart();
                return;
            }

            case 4: {
                RestaurantProfileFragment this_ = (RestaurantProfileFragment) target;
                Resource resp = (Resource) changed;

                RestaurantProfileFragment.Companion companion = RestaurantProfileFragment.Companion;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Ordinal 0 is success and 1 is error, while 2 shows the loader and 3 hides it,
                // and other ordinals do nothing. Success splits on requestId: request 2 treats the
                // body as a BaseModel, and any other id reads a User from a ResponseModel.
                int apiType = ApiStatus2.ordinal(resp.status);
                if (apiType != 0) {
                    if (apiType != 1) {
                        if (apiType != 2) {
                            if (apiType == 3) {
                                ((AddressFormBindingBase) this_.getBinding()).loadingView.hideLoading();
                            }

                        } else {
                            ((AddressFormBindingBase) this_.getBinding()).loadingView.showLoading();
                        }

                    } else {
                        // A missing body or error sends a null message to the failed toast, and
                        // the loader is not hidden in this branch.
                        BaseModel response = (BaseModel) resp.data;
                        BaseModel.Error error = (response != null) ? response.getError() : null;
                        FragmentFunctionListener fragmentFunctionListener = this_.callback;
                        if (fragmentFunctionListener != null) {
                            fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                        }

                    }
                } else if (resp.requestId == 2) {
                    // The body's message goes to the success toast, or null when there is no body,
                    // and an UpdateProfile request follows.
                    BaseModel response = (BaseModel) resp.data;
                    String message = (response != null) ? response.getMessage() : null;
                    FragmentFunctionListener fragmentFunctionListener = this_.callback;
                    if (fragmentFunctionListener != null) {
                        fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, message);
                    }
                    FragmentFunctionListener fragmentFunctionListener2 = this_.callback;
                    if (fragmentFunctionListener2 != null) {
                        fragmentFunctionListener2.onFragmentFunction(FragmentFunctionType.UpdateProfile, null);
                    }

                } else {
                    ResponseModel response = (ResponseModel) resp.data;
                    User it = (response != null) ? (User) response.getData() : null;
                    // A missing body passes null to updateWithUser rather than returning early.
                    this_.updateWithUser(it);
                }
                return;
            }

            case 5: {
                BaseFragment this_ = (BrandDetailsFragment) target;
                String str = (String) changed;

                BrandDetailsFragment.BrandDetailsArgsFactory brandDetailsArgsFactory = BrandDetailsFragment.Companion.getFactory();

                Intrinsics.checkNotNullParameter(this_, "this$0");
                // The string is forwarded unchanged as the checkout argument, and without a
                // listener nothing happens.
                FragmentFunctionListener callback1 = this_.callback;
                if (callback1 != null) {
                    callback1.onFragmentFunction(FragmentFunctionType.OpenCheckoutSheet, str);
                }
                return;
            }

            default: {
                PageInfoFragment this_ = (PageInfoFragment) target;
                Page it = (Page) changed;

                PageInfoFragment.Companion companion = PageInfoFragment.Companion;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                FragmentFunctionListener callback = this_.callback;
                if (callback != null) {
                    // A null page sets a null title and still loads empty content rather than
                    // returning early.
                    callback.onFragmentFunction(FragmentFunctionType.SetTitle, it != null ? it.getName() : null);
                }
                ElmerioWebVuw elmerioWebVuw = ((ProductCommentsBindingBase) this_.getBinding()).webView;
                Intrinsics.checkNotNullExpressionValue(elmerioWebVuw, "binding.webView");
                String content;
                // Content falls back to an empty string when the page or its content is null.
                if (it == null || (content = it.getContent()) == null) {
                    content = "";
                }
                SchemaModel.Supported supported = this_.schema;
                if (supported != null) {
                    // The text direction comes from the schema's rtl flag.
                    AppUiUtilsKt.loadHtmlContent(elmerioWebVuw, content, 1, supported.getRtl());
                    return;
                }
                // Without a schema this throws UninitializedPropertyAccessException naming
                // currentLang. The schema must therefore be set before any page arrives, and the
                // title has already been sent by then.
                Intrinsics.throwUninitializedPropertyAccessException("currentLang");
                throw null;
            }
        }

    }

}
