/*
 * Handles four kinds of button click chosen by actionId, each casting target and argument to its
 * own types. Id 0 opens a WhatsApp link for the branch contact through the branch sheet's
 * callback. Id 1 logs an add-to-cart event and sends a cart request with the product, quantity and
 * selected options. Id 2 validates the notify-me email and mobile and, if they pass, submits a
 * notify request. Any other id only checks its arguments. Responses to the network calls are
 * observed against the fragment's view lifecycle owner.
 */
package app.restaurant5;

import android.content.Context;
import android.view.View;

import androidx.activity.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.widgets.ElmerioButtonView;

import kotlin.jvm.internal.Intrinsics;

import app.binding.NotifyMeBinding;
import app.analytics2.AnalyticsEvents;
import app.analytics2.FragmentFunctionListener;
import app.prefs.CartStorage;
import app.ratingdetails.RatingAdapter;
import app.log.SwitchingObserver;
import app.repo.CartRequests;
import com.elmerio.repo.ProductsRequests;
import app.restaurant.menuactions.ProductSheetObserver;
import productoptions.ProductOptionsKt;

import unnamed.StringBuilderUtils;

import java.util.HashMap;

/* One listener class shared by several views; actionId selects the action. */
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Owner of the action: branch sheet for 0, product details sheet for 1, notify-me sheet for 2,
     * rating adapter otherwise.
     */
    public final Object target;

    /**
     * Value each branch needs, in the same id order: the contact, the layout, the button, or the
     * rating model.
     */
    public final Object argument;

    public final int actionId;

    public ButtonClickListener(Object target, Object argument, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                BranchDetailsBottomSheetFragment branchDetailsBottomSheetFragment = (BranchDetailsBottomSheetFragment) this.target;
                BranchRestaurant.Contacts contacts = (BranchRestaurant.Contacts) this.argument;
                int defaultValue = BranchDetailsBottomSheetFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(branchDetailsBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(contacts, "$theContact");
                FragmentFunctionListener fragmentFunctionListener = branchDetailsBottomSheetFragment.callback;
                // With no callback set the click is ignored.
                if (fragmentFunctionListener != null) {
                    // The WhatsApp number is appended straight onto the phone query parameter,
                    // with no encoding.
                    StringBuilder builder = StringBuilderUtils.create("https://api.whatsapp.com/send?phone=");
                    builder.append(contacts.getWhatsapp());
                    fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.OpenExternalURL, builder.toString());
                    return;
                }
                return;
            case 1:
                RestaurantProductDetailsSheetFragment restaurantProductDetailsSheetFragment = (RestaurantProductDetailsSheetFragment) this.target;
                ConstraintLayout constraintLayout = (ConstraintLayout) this.argument;
                Intrinsics.checkNotNullParameter(restaurantProductDetailsSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(constraintLayout, "$this_apply");
                // Logged before the context check, so the event fires even when the fragment is
                // detached and no request is sent.
                AnalyticsEvents.INSTANCE.logAddToCart(restaurantProductDetailsSheetFragment.getProductDetails(), constraintLayout.getContext());
                Context context = restaurantProductDetailsSheetFragment.getContext();
                // getContext is null once the fragment is detached, and then no request is made.
                if (context != null) {
                    CartRequests cartRequests = new CartRequests();
                    GenerateCart cart = CartStorage.Companion.getInstance().getCart(context);
                    // A stored cart is required; a missing one throws NullPointerException here.
                    Intrinsics.checkNotNull(cart);
                    Long cartId = cart.getCartId();
                    Long productId = restaurantProductDetailsSheetFragment.getProductDetails().getId();
                    Intrinsics.checkNotNull(productId);
                    // Sends the cart id, the product id, the quantity held by the options adapter
                    // and the selected options converted by buildSelectedOptions, with fixed empty
                    // or zero values elsewhere. ProductSheetObserver receives the response, bound
                    // to the view lifecycle owner.
                    cartRequests.makeRequest(8, cartId, productId, restaurantProductDetailsSheetFragment.optionsAdapter.quantity, 0L, "", "", null, ProductOptionsKt.buildSelectedOptions(restaurantProductDetailsSheetFragment.selectedOptions), false, "").observe(restaurantProductDetailsSheetFragment.getViewLifecycleOwner(), new ProductSheetObserver(restaurantProductDetailsSheetFragment, context));
                    return;
                }
                return;
            case 2:
                NotifyMeBottomSheetFragment notifyMeBottomSheetFragment = (NotifyMeBottomSheetFragment) this.target;
                ElmerioButtonView elmerioButtonView = (ElmerioButtonView) this.argument;
                int notifyDefault = NotifyMeBottomSheetFragment.defaultValue;
                Intrinsics.checkNotNullParameter(notifyMeBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(elmerioButtonView, "$this_apply");
                // Email is checked first, and an invalid email blocks only when the sheet requires
                // one; an optional invalid email moves on to the mobile check.
                if (!((NotifyMeBinding) notifyMeBottomSheetFragment.getBinding()).emailInput.getValidEmail$app_automation_appRelease() && notifyMeBottomSheetFragment.getEmailRequired()) {
                    Context emailErrorContext = elmerioButtonView.getContext();
                    if (emailErrorContext != null) {
                        // Passes the localized string stored under incorrect_email to l_2.L and
                        // stops without submitting.
                        l_2.L(emailErrorContext, (String) ((HashMap) notifyMeBottomSheetFragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_email"), 2);
                        return;
                    }
                    return;
                } else if (!((NotifyMeBinding) notifyMeBottomSheetFragment.getBinding()).mobileInput.getValidMobile$app_automation_appRelease() && notifyMeBottomSheetFragment.getMobileRequired()) {
                    Context mobileErrorContext = elmerioButtonView.getContext();
                    if (mobileErrorContext != null) {
                        l_2.L(mobileErrorContext, (String) ((HashMap) notifyMeBottomSheetFragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_mobile"), 2);
                        return;
                    }
                    return;
                } else {
                    // Both checks passed. l_2.m runs only while an activity is attached, and the
                    // request is sent either way.
                    FragmentActivity activity = notifyMeBottomSheetFragment.getActivity();
                    if (activity != null) {
                        l_2.m(activity);
                    }
                    long requestedProductId = notifyMeBottomSheetFragment.getProductId();
                    String countryIso = ((NotifyMeBinding) notifyMeBottomSheetFragment.getBinding()).mobileInput.getCountryIso$app_automation_appRelease();
                    String mobileNo = ((NotifyMeBinding) notifyMeBottomSheetFragment.getBinding()).mobileInput.getMobileNo();
                    String email = ((NotifyMeBinding) notifyMeBottomSheetFragment.getBinding()).emailInput.getEtInput().getText().toString();
                    long requestedOptionId = notifyMeBottomSheetFragment.getOptionId();
                    // These fail fast if the country code, mobile number or email text is null,
                    // before any request is sent.
                    Intrinsics.checkNotNullParameter(countryIso, "code");
                    Intrinsics.checkNotNullParameter(mobileNo, "mobile");
                    Intrinsics.checkNotNullParameter(email, "email");
                    // Sends the product id, option id, country code, mobile and email, with fixed
                    // values in the other slots; SwitchingObserver, given the fragment and 3,
                    // handles the response on the view lifecycle.
                    new ProductsRequests().fetchProducts(14, requestedProductId, "", 1, "", "", 20, null, "", countryIso, mobileNo, email, "", null, 0L, requestedOptionId).observe(notifyMeBottomSheetFragment.getViewLifecycleOwner(), new SwitchingObserver(notifyMeBottomSheetFragment, 3));
                    return;
                }
            // Any id above 2 only null-checks the rating adapter and model, and the click has no
            // further effect.
            default:
                RatingAdapter ratingAdapter = (RatingAdapter) this.target;
                OrderDetailsRating.RatingProductModel ratingProductModel = (OrderDetailsRating.RatingProductModel) this.argument;
                Intrinsics.checkNotNullParameter(ratingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(ratingProductModel, "$model");
                return;
        }
    }
}
