/*
 * Turns each product lookup result into an action on MainActivity. The status ordinal from
 * ApiStatus2 drives loader and failure handling, while ordinal 0 acts on the data. For kind 0 the
 * data must be ProductDetails, which are opened. For any other kind it must be a JSON object whose
 * id, read as a long, is routed by the action string to product, cart, tag, category or
 * rating-details navigation. Missing data at any step ends the call without navigating.
 */
package app.mainactivity.callbacks;

import com.aynmacom.com.R;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import androidx.lifecycle.Observer;

import app.cart.Resource;
import app.prefs.CartStorage;

import app.status.ApiStatus2;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import androidx.navigation.Navigation;

public final class ProductResultObserver implements Observer {
    public final int kind;
    public final MainActivity activity;
    public final String action;

    public ProductResultObserver(int kind, MainActivity activity, String action) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override public final void onChanged(Object o) {
        Resource response = (Resource) o;
        int status = ApiStatus2.ordinal(response.status);
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status == 3) {
                        activity.handleFragmentFunction(FragmentFunctionType.HideLoader, null);
                    }
                } else {
                    activity.handleFragmentFunction(FragmentFunctionType.ShowLoader, null);
                }
            } else {
                BaseModel model = (BaseModel) response.data;
                // Without data or error the failed toast is still shown, with a null message.
                BaseModel.Error error = model != null ? model.getError() : null;
                activity.handleFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast,
                        error != null ? error.getMessage() : null);
            }
        } else if (kind == 0) {
            ResponseModel model = (ResponseModel) response.data;
            if (model != null) {
                ProductDetails details = (ProductDetails) model.getData();
                if (details != null) {
                    activity.navigateToProductDetails(details);
                }
            }
        } else {
            ResponseModel model = (ResponseModel) response.data;
            if (model != null) {
                // The cast requires the data to be a Gson JsonObject, and getAsLong throws when
                // the id value can't be read as a number.
                JsonObject json = (JsonObject) model.getData();
                if (json != null) {
                    JsonElement idElement = json.get("id");
                    if (idElement != null) {
                        long id = idElement.getAsLong();
                        // A switch on a null String would throw NullPointerException, so a null
                        // action skips the switch and falls through to the product load below.
                        if (action != null) {
                            switch (action) {
                                case "p":
                                    activity.loadCachedProductDetails(id);
                                    return;
                                case "cart": {
                                    CartStorage.Companion companion = CartStorage.Companion;
                                    // The id is saved into the stored cart and the cart fragment
                                    // is opened only when a cart is already stored. With none
                                    // stored nothing happens, and the product fallback is not used
                                    // either.
                                    GenerateCart cart = companion.getInstance().getCart(activity);
                                    if (cart != null) {
                                        cart.setCartId(id);
                                        companion.getInstance().saveCart(activity, cart);
                                        activity.handleFragmentFunction(FragmentFunctionType.NavigateToCartFragment, null);
                                    }
                                    return;
                                }
                                case "tags":
                                    // For tags the id goes in the last argument. For category it
                                    // goes in as a string in the second, so id 42 gives
                                    // navigateToProductsCategory(activity, "42", null).
                                    MainActivity.navigateToProductsCategory(activity, null, id);
                                    return;
                                case "category":
                                    MainActivity.navigateToProductsCategory(activity, String.valueOf(id), null);
                                    return;
                                case "rating_details":
                                    // The title is the value returned by l_2.t for the rating
                                    // page's rate_order key, followed by " #" and the id, so id 42
                                    // ends the title with " #42". The same id is also passed in
                                    // the args.
                                    Navigation.findNavController(activity, R.id.nav_host_container)
                                            .navigate(R.id.action_global_ratingDetailsFragment,
                                                    RatingDetailsFragment.Companion.createArgs(
                                                            androidx.activity.l_2.t(activity.getLanguageWords().getPages()
                                                                    .getRating(), "rate_order") + " #" + id, id),
                                                    null);
                                    return;
                                default:
                                    break;
                            }
                        }
                        // Reached for a null action or any unlisted one, so these behave like p.
                        activity.loadCachedProductDetails(id);
                    }
                }
            }
        }
    }
}
