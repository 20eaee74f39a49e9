/*
 * Routes a click to one of seven handlers, picked by the integer type given at construction, and
 * each handler casts the stored target to the class it expects. The simpler handlers finish the
 * intro or search screen, apply a coupon, open Places autocomplete or run an upload callback. The
 * branches handler checks that the selected branch is open, builds shipping parameters from it and
 * the stored cart, and passes them to the view model, or shows a closed toast. The rating handler
 * reads the stepper's current step and submits the store, shipping or product rating.
 */
package app.intro;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.analytics2.FragmentFunctionListener;
import app.binding.ProfileInputBinding;
import app.binding.RatingDetailsBinding;
import app.prefs.CartStorage;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.Arrays;
import com.elmerio.controller.activities.introImages.IntroImagesActivity;
import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.fragments.main.cart.AddCouponBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlin.jvm.internal.Intrinsics;

import giftsend.GiftImageView;


import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.google.gson.JsonObject;

/**
 * The caller pairs type with target. A target of the wrong class for its type fails with a
 * ClassCastException on the first click, not at construction.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 is intro, 1 search, 2 coupon sheet, 3 new address, 4 restaurant branches and 5 gift image.
     * Every other value, including negatives, goes to the rating screen.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 ends the intro screen through completeIntro.
                IntroImagesActivity activity = (IntroImagesActivity) this.target;
                activity.completeIntro();
                return;
            case 1:
                SearchActivity activity2 = (SearchActivity) this.target;
                int i2 = SearchActivity.DEFAULT_INDEX;
                // Type 1 closes the search screen without setting any result.
                activity2.finish();
                return;
            case 2:
                AddCouponBottomSheetFragment couponFragment = (AddCouponBottomSheetFragment) this.target;
                // The apply callback is optional. dismiss runs either way, so the sheet closes
                // even when no listener is set, and the typed code is then dropped.
                Function1 callback = couponFragment.getOnCouponApply();
                if (callback != null) {
                    // The code is passed exactly as typed, untrimmed and possibly empty.
                    callback.invoke(((ProfileInputBinding) couponFragment.getBinding()).inputField.getText().toString());
                }
                couponFragment.dismiss();
                return;
            case 3:
                AddNewAddressFragment addressFragment = (AddNewAddressFragment) this.target;
                AddNewAddressFragment.Companion companion = AddNewAddressFragment.Companion;
                // When Places has not been initialised, the click does nothing and shows no
                // message.
                if (Places.isInitialized()) {
                    // Overlay mode asks only for the place name and coordinates. The chosen place
                    // comes back through the fragment's result launcher, not here.
                    Autocomplete.IntentBuilder intentBuilder = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, Arrays.asList(new Place.Field[]{Place.Field.NAME, Place.Field.LAT_LNG}));
                    Intent build = intentBuilder.build(addressFragment.requireContext());
                    addressFragment.getActivityResultLauncher().launch(build);
                    return;
                }
                return;
            case 4:
                RestaurantBranchesFragment branchesFragment = (RestaurantBranchesFragment) this.target;
                BranchRestaurant branchRestaurant = branchesFragment.getSelectedBranch();
                // Only a selected branch whose isOpen is exactly TRUE continues. No selection,
                // false or a null flag all fall through to the closed-branch toast below.
                if (branchRestaurant != null ? Intrinsics.areEqual(branchRestaurant.isOpen(), Boolean.TRUE) : false) {
                    CartStorage cartStorage = CartStorage.Companion.getInstance();
                    Context context = view.getContext();
                    // A missing cart ends the click silently, with no request and no toast.
                    GenerateCart cart = cartStorage.getCart(context);
                    if (cart != null) {
                        long cartId = cart.getCartId();
                        RestaurantBranchesViewModel restaurantBranchesViewModel = (RestaurantBranchesViewModel) branchesFragment.getViewModel();
                        LifecycleOwner viewLifecycleOwner = branchesFragment.getViewLifecycleOwner();
                        // hide_forms is always true in the request map; the other keys depend on
                        // whether the selection is a restaurant branch or an address.
                        HashMap hashMap = new HashMap();
                        hashMap.put("hide_forms", Boolean.TRUE);
                        BranchRestaurant branchRestaurant2 = branchesFragment.getSelectedBranch();
                        Number id;
                        // Example: a restaurant selection with id 12 gives {hide_forms=true,
                        // shipping_type=branch, branch_id=12}. A non-restaurant selection with id
                        // 7 and no coordinates gives lat 0.0, lng 0.0, shipping_type address and
                        // address_id 7.
                        if (branchRestaurant2 != null ? branchRestaurant2.isRestaurant() : false) {
                            hashMap.put("shipping_type", "branch");
                            BranchRestaurant branchRestaurant3 = branchesFragment.getSelectedBranch();
                            // A null id is sent as the Double 0.0 rather than left out, so
                            // branch_id is always present.
                            if (branchRestaurant3 == null || (id = branchRestaurant3.getId()) == null) {
                                id = Double.valueOf(0.0d);
                            }
                            hashMap.put("branch_id", id);
                        } else {
                            BranchRestaurant branchRestaurant4 = branchesFragment.getSelectedBranch();
                            Double lat;
                            double latValue;
                            // Missing coordinates become 0.0, so the lat and lng keys are always
                            // sent.
                            if (branchRestaurant4 != null && (lat = branchRestaurant4.getLat()) != null) {
                                latValue = lat;
                            } else {
                                latValue = 0.0d;
                            }
                            hashMap.put("lat", latValue);
                            BranchRestaurant branchRestaurant5 = branchesFragment.getSelectedBranch();
                            Double lng;
                            double lngValue;
                            if (branchRestaurant5 != null && (lng = branchRestaurant5.getLng()) != null) {
                                lngValue = lng;
                            } else {
                                lngValue = 0.0d;
                            }
                            hashMap.put("lng", lngValue);
                            hashMap.put("shipping_type", "address");
                            BranchRestaurant branchRestaurant6 = branchesFragment.getSelectedBranch();
                            if (branchRestaurant6 == null || (id = branchRestaurant6.getId()) == null) {
                                id = Double.valueOf(0.0d);
                            }
                            hashMap.put("address_id", id);
                        }
                        // The view lifecycle owner, cart id and parameter map go to the view
                        // model's fetchData together with the fixed arguments 6 and 0L.
                        restaurantBranchesViewModel.fetchData(viewLifecycleOwner, 6, 0L, cartId, hashMap);
                        return;
                    }
                    return;
                }
                // Reached for a closed or unselected branch. The message is looked up under
                // the_branch_is_closed in the checkout words, and with no callback set nothing is
                // shown.
                FragmentFunctionListener callback2 = branchesFragment.callback;
                if (callback2 != null) {
                    callback2.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) branchesFragment.getLanguageWords().getPages().getCheckout()).get("the_branch_is_closed"));
                    return;
                }
                return;
            case 5:
                GiftImageView giftImageView = (GiftImageView) this.target;
                // Type 5 runs the gift image's upload callback if one is set and otherwise does
                // nothing.
                Function0<Unit> function0 = giftImageView.getOnUploadImageClick$app_automation_appRelease();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                RatingDetailsFragment ratingFragment = (RatingDetailsFragment) this.target;
                RatingDetailsFragment.Companion companion2 = RatingDetailsFragment.Companion;
                // The ordinal of the stepper's current step picks the action: 0 is store, 1
                // shipping, 2 products. Any later step returns without doing anything.
                int ordinal = ((RatingDetailsBinding) ratingFragment.getBinding()).stepperView.getCurrentStep$app_automation_appRelease().ordinal();
                // These stay null when the binding has no rating. That skips storing feedback on
                // the model, but the typed values are still submitted.
                OrderDetailsRating.Shipping shipping = null;
                OrderDetailsRating.Store store = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            return;
                        }
                        // A null list from the adapter shows the please_rate_products toast
                        // instead of submitting.
                        ArrayList<JsonObject> ratedItems = ((RatingDetailsViewModel) ratingFragment.getViewModel()).itemsAdapter.buildRatingsJson();
                        if (ratedItems != null) {
                            Context context2 = view.getContext();
                            // The product step sends code 5 with an empty comment, a zero rating
                            // and company id 0, so only the item JSON carries data.
                            ratingFragment.loadRatingItems(5, context2, "", 0.0F, ratedItems, 0L);
                            return;
                        }
                        FragmentFunctionListener callback3 = ratingFragment.callback;
                        if (callback3 != null) {
                            callback3.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) ratingFragment.getLanguageWords().getMobileApp().getStrings()).get("please_rate_products"));
                            return;
                        }
                        return;
                    }
                    OrderDetailsRating orderRating = ((RatingDetailsBinding) ratingFragment.getBinding()).getRating();
                    if (orderRating != null) {
                        shipping = orderRating.getShipping();
                    }
                    if (shipping != null) {
                        // The comment and star rating are stored on the shipping part of the
                        // model, then read again from the same views for the submit call below.
                        shipping.setFeedback(new OrderDetailsRating.Feedback(((RatingDetailsBinding) ratingFragment.getBinding()).productRatingLayout.commentInput.getText().toString(), ((RatingDetailsBinding) ratingFragment.getBinding()).productRatingLayout.ratingBar.getRating()));
                    }
                    Context context3 = view.getContext();
                    String feedback = ((RatingDetailsBinding) ratingFragment.getBinding()).productRatingLayout.commentInput.getText().toString();
                    float rating = ((RatingDetailsBinding) ratingFragment.getBinding()).productRatingLayout.ratingBar.getRating();
                    OrderDetailsRating orderRating2 = ((RatingDetailsBinding) ratingFragment.getBinding()).getRating();
                    OrderDetailsRating.Shipping shipping2;
                    OrderDetailsRating.Company company;
                    Long companyId;
                    long companyIdValue;
                    // A null at any link (rating, shipping, company or id) gives company id 0L.
                    if (orderRating2 != null && (shipping2 = orderRating2.getShipping()) != null
                            && (company = shipping2.getCompany()) != null && (companyId = company.getId()) != null) {
                        companyIdValue = companyId;
                    } else {
                        companyIdValue = 0L;
                    }
                    // The shipping step submits code 4 with an empty item list.
                    ratingFragment.loadRatingItems(4, context3, feedback, rating, new ArrayList<>(), companyIdValue);
                    return;
                }
                OrderDetailsRating orderRating3 = ((RatingDetailsBinding) ratingFragment.getBinding()).getRating();
                if (orderRating3 != null) {
                    store = orderRating3.getStore();
                }
                if (store != null) {
                    // The store step mirrors the shipping step but reads the store layout's
                    // inputs.
                    store.setFeedback(new OrderDetailsRating.Feedback(((RatingDetailsBinding) ratingFragment.getBinding()).storeRatingLayout.commentInput.getText().toString(), ((RatingDetailsBinding) ratingFragment.getBinding()).storeRatingLayout.ratingBar.getRating()));
                }
                Context context4 = view.getContext();
                // Code 3 is sent with no items and company id 0L.
                ratingFragment.loadRatingItems(3, context4, ((RatingDetailsBinding) ratingFragment.getBinding()).storeRatingLayout.commentInput.getText().toString(), ((RatingDetailsBinding) ratingFragment.getBinding()).storeRatingLayout.ratingBar.getRating(), new ArrayList<>(), 0L);
                return;
        }
    }
}
