/*
 * Handles the main button of the product option sheet and routes each click by state. When the
 * button title equals the localized "notify_availability" word, a user who is not subscribed
 * either sees the notify-me input sheet, if no auth token exists, or has the request sent directly
 * with the cached user's phone and email. Otherwise, if the sheet was opened from details, it logs
 * an add_to_cart event to Firebase and AppsFlyer and sends a cart request observed by
 * OptionAddToCartObserver. In any other case it sends a different cart request observed by
 * ResponseObserver kind 3. Every request is observed with the sheet's view lifecycle owner.
 */
package app.productdetails;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.model.SelectedOption;
import com.elmerio.model.User;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductModelForOptionSheet;
import com.elmerio.model.components.order.Price;
import com.elmerio.widgets.ElmerioTextWithIconView;

import app.analytics2.AnalyticsEvents;
import app.mainactivity.callbacks.SwitchingListener;
import app.prefs.UserCache;
import app.repo.CartRequests;
import com.elmerio.repo.ProductsRequests;
import app.restaurant.ResponseObserver;

import kotlin.jvm.internal.Intrinsics;
import session.SessionKt;

import productoptions.ProductOptionsKt;

import java.util.ArrayList;
import java.util.HashMap;

public final class OptionSheetButtonClickListener implements View.OnClickListener {

    /**
     * The button whose displayed title decides which path a click takes.
     */
    public final ElmerioTextWithIconView titleView;
    public final ProductOptionBottomSheetFragment fragment;

    public OptionSheetButtonClickListener(ElmerioTextWithIconView elmerioTextWithIconView, ProductOptionBottomSheetFragment productOptionBottomSheetFragment) {
        this.titleView = elmerioTextWithIconView;
        this.fragment = productOptionBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        ElmerioTextWithIconView elmerioTextWithIconView = this.titleView;
        ProductOptionBottomSheetFragment productOptionBottomSheetFragment = this.fragment;
        Intrinsics.checkNotNullParameter(elmerioTextWithIconView, "$this_apply");
        Intrinsics.checkNotNullParameter(productOptionBottomSheetFragment, "this$0");
        // Routing compares the shown title with the words map, so the title text must match that
        // entry exactly to reach the notify path; any other title falls through to the cart paths.
        if (Intrinsics.areEqual(elmerioTextWithIconView.getTitle(),
                ((HashMap) productOptionBottomSheetFragment.getLanguageWords().getPages().getProducts()).get("notify_availability"))) {
            // A user who is already subscribed gets no action from the notify path.
            if (!productOptionBottomSheetFragment.isUserSubscribed()) {
                Context requireContext = productOptionBottomSheetFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // A null auth token routes to the notify-me sheet; with a token, the cached user's
                // details are sent directly.
                if (SessionKt.getAuthToken(requireContext) == null) {
                    NotifyMeBottomSheetFragment notifyMeBottomSheetFragment = new NotifyMeBottomSheetFragment();
                    Bundle bundle = new Bundle();
                    // The email and mobile flags are put only when features and availabilityNotify
                    // exist; otherwise the bundle lacks those keys.
                    Product.Features features = productOptionBottomSheetFragment.getProductModelForSheet().getFeatures();
                    if (features != null) {
                        Product.AvailabilityNotify availabilityNotify = features.getAvailabilityNotify();
                        if (availabilityNotify != null) {
                            Boolean email = availabilityNotify.getEmail();
                            // A null email flag counts as false.
                            bundle.putBoolean("email_is_required", email != null ? email.booleanValue() : false);
                            // A mobile number is needed when either mobile or SMS notification is enabled
                            boolean mobileIsRequired = true;
                            Boolean mobile = availabilityNotify.getMobile();
                            if (mobile == null || !mobile.booleanValue()) {
                                Boolean sms = availabilityNotify.getSms();
                                if (sms == null || !sms.booleanValue()) {
                                    mobileIsRequired = false;
                                }
                            }
                            // For example, mobile null and sms true gives true, while both null or
                            // false gives false.
                            bundle.putBoolean("mobile_is_required", mobileIsRequired);
                        }
                    }
                    Long id3 = productOptionBottomSheetFragment.getProductModelForSheet().getId();
                    // A null product id is sent as 0.
                    bundle.putLong("product_id", id3 != null ? id3.longValue() : 0L);
                    bundle.putLong("option_id", productOptionBottomSheetFragment.getSelectedSkuId());
                    notifyMeBottomSheetFragment.setArguments(bundle);
                    // The dismiss hook is set before show, so it is in place for the first
                    // dismissal.
                    notifyMeBottomSheetFragment.onDismissCallback = new DismissOptionSheetAction(productOptionBottomSheetFragment);
                    notifyMeBottomSheetFragment.show(productOptionBottomSheetFragment.getChildFragmentManager(), "NotifyMeInputDialog");
                } else {
                    UserCache userCache = UserCache.Companion.getInstance();
                    Context context1 = productOptionBottomSheetFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                    User user = userCache.getUser(context1);
                    // The direct request needs a cached user with phone, email and phone number
                    // all present; if any of them is null, the click does nothing.
                    if (user != null) {
                        User.Mobile phone = user.getPhone();
                        String email = user.getEmail();
                        if (phone != null && email != null) {
                            Number number = phone.getNumber();
                            if (number != null) {
                                long mobileNumber = number.longValue();
                                Long id2 = productOptionBottomSheetFragment.getProductModelForSheet().getId();
                                long longValue = id2 != null ? id2.longValue() : 0L;
                                Context context = productOptionBottomSheetFragment.getContext();
                                String valueOf = String.valueOf(context != null
                                        ? androidx.activity.l_2.r(context, phone.getCode()) : null);
                                String valueOf2 = String.valueOf(mobileNumber);
                                // The selected SKU id is sent as the option, the same value the
                                // guest path puts under option_id.
                                long optionId = productOptionBottomSheetFragment.getSelectedSkuId();
                                Intrinsics.checkNotNullParameter(valueOf2, "mobile");
                                // The response is observed with the sheet's view lifecycle owner
                                // and handled by SwitchingListener kind 2.
                                new ProductsRequests().fetchProducts(14, longValue, "", 1, "", "", 20,
                                        null, "", valueOf, valueOf2, email, "", null, 0L, optionId)
                                        .observe(productOptionBottomSheetFragment.getViewLifecycleOwner(),
                                                new SwitchingListener(productOptionBottomSheetFragment, 2));
                            }
                        }
                    }
                }
            }
        } else if (productOptionBottomSheetFragment.isFromDetails()) {
            // On the details-screen path, the analytics events are logged before the cart request
            // is sent, whatever its outcome.
            AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
            ProductModelForOptionSheet product = productOptionBottomSheetFragment.getProductModelForSheet();
            Context context3 = elmerioTextWithIconView.getContext();
            Intrinsics.checkNotNullParameter(product, "product");
            FirebaseAnalytics firebaseAnalytics = AnalyticsEvents.INSTANCE.getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            // Each Firebase parameter is added only when its value is non-null, so a product with
            // no regular price logs the event without price or currency.
            String name = product.getName();
            if (name != null) {
                bundle.putString("item_name", name);
            }
            Price regularPrice = product.getRegularPrice();
            if (regularPrice != null) {
                Number amount = regularPrice.getAmount();
                if (amount != null) {
                    bundle.putDouble("price", amount.doubleValue());
                }
            }
            Price regularPrice1 = product.getRegularPrice();
            if (regularPrice1 != null) {
                String currency = regularPrice1.getCurrency();
                if (currency != null) {
                    bundle.putString("currency", currency);
                }
            }
            firebaseAnalytics.logEvent("add_to_cart", bundle);
            // The AppsFlyer event is skipped when the SDK is stopped, while the Firebase event
            // above is always logged.
            if (!AppsFlyerLib.getInstance().isStopped()) {
                HashMap<String, Object> map = new HashMap<>();
                Price regularPrice2 = product.getRegularPrice();
                if (regularPrice2 != null) {
                    Number amount = regularPrice2.getAmount();
                    if (amount != null) {
                        // af_price carries the full decimal price, matching the Firebase event.
                        map.put("af_price", amount.doubleValue());
                    }
                }
                Number productId = product.getId();
                if (productId != null) {
                    map.put("af_content_id", productId.longValue());
                }
                Price regularPrice3 = product.getRegularPrice();
                if (regularPrice3 != null) {
                    String currency = regularPrice3.getCurrency();
                    if (currency != null) {
                        map.put("af_currency", currency);
                    }
                }
                AppsFlyerLib.getInstance().logEvent(context3, "af_add_to_cart", map);
            }
            Context context4 = productOptionBottomSheetFragment.getContext();
            // A detached sheet with a null context sends no cart request, though the analytics
            // events were already logged.
            if (context4 != null) {
                CartRequests cartRequests = new CartRequests();
                Long cartId = productOptionBottomSheetFragment.getSelectedCartId();
                Long id4 = productOptionBottomSheetFragment.getProductModelForSheet().getId();
                // The product id must be present; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(id4);
                // The product id goes in the third argument here, with 0 in the fifth; the call in
                // the last branch swaps those places and also passes notes.
                cartRequests.makeRequest(8, cartId, id4, productOptionBottomSheetFragment.getOptionsAdapter().getSelectedQuantity(), 0L, "", "",
                        null, ProductOptionsKt.buildSelectedOptions(productOptionBottomSheetFragment.getAllOptions()), false, "")
                        .observe(productOptionBottomSheetFragment.getViewLifecycleOwner(),
                                new OptionAddToCartObserver(context4, productOptionBottomSheetFragment));
            }
        } else {
            // Notes default to an empty string when the model has none.
            String notes = productOptionBottomSheetFragment.getProductModelForSheet().getNotes();
            if (notes == null) {
                notes = "";
            }
            // The quantity comes from the options adapter, as in the details path.
            int quantity = productOptionBottomSheetFragment.getOptionsAdapter().getSelectedQuantity();
            Long id5 = productOptionBottomSheetFragment.getProductModelForSheet().getId();
            Intrinsics.checkNotNull(id5);
            long longValue2 = id5.longValue();
            ArrayList<SelectedOption> list = ProductOptionsKt.buildSelectedOptions(productOptionBottomSheetFragment.getAllOptions());
            // The response goes to ResponseObserver kind 3, so what follows a success depends on
            // that class and not on the cart-count handling of OptionAddToCartObserver.
            new CartRequests().makeRequest(5, productOptionBottomSheetFragment.getSelectedCartId(), 0L, quantity, longValue2, notes,
                    "", null, list, false, "")
                    .observe(productOptionBottomSheetFragment.getViewLifecycleOwner(),
                            new ResponseObserver(productOptionBottomSheetFragment, 3));
        }
    }
}
