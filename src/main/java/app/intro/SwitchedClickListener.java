/*
 * Routes a click to one of six handlers, chosen by the integer type fixed at construction, and
 * each handler casts the stored target to the class it expects. The registration handler checks
 * the name fields and the typed email or mobile number. It then calls the view model's
 * registerUser with the method already verified, or shows a required-fields or incorrect-email
 * toast. The other handlers finish the intro, open the sort or contact bottom sheet, navigate to a
 * product's comments, or pass target and view to a static method of FullHelpCenterViewHolder.
 */
package app.intro;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.activity.l_2;

import app.analytics2.FragmentFunctionListener;
import app.binding.AuthRegisterBinding;
import app.extensions.AppHelpers;
import app.shopping.SortOptionHandler;

import com.elmerio.controller.activities.introImages.IntroImagesActivity;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserViewModel;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel;
import com.elmerio.controller.fragments.restaurant.contactRestaurantBottomSheet.ContactRestaurantBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productsCategory.SortingBottomSheetFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.AuthModel;
import com.elmerio.model.components.ProductsCategory;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.model.enums.VerifiedMethod;

import kotlin.jvm.internal.Intrinsics;

import io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public final class SwitchedClickListener implements View.OnClickListener {
    /**
     * 0 is intro, 1 registration, 2 sort sheet, 3 contact sheet, 4 all comments. Every other
     * value, including negatives, goes to the default branch.
     */
    public final int type;
    /**
     * Must be an instance of the class that the type's branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public SwitchedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                IntroImagesActivity activity = (IntroImagesActivity) this.target;
                activity.completeIntro();
                return;
            case 1:
                RegisterUserFragment registerFragment = (RegisterUserFragment) this.target;
                int i2 = RegisterUserFragment.DEFAULT_VALUE;
                AuthModel authModel = registerFragment.getAuthModel();
                // A null auth model ends the click with no message.
                if (authModel != null) {
                    TabContainer.AuthTab authType = authModel.getAuthType();
                    TabContainer.AuthTab authTab = TabContainer.AuthTab.Email;
                    String email = null;
                    // On the Email tab, the email comes from the auth model and the phone from the
                    // mobile input, sent with VerifiedMethod.email. Otherwise the mobile comes
                    // from the auth model and the email from the input, sent with
                    // VerifiedMethod.phone.
                    if (authType == authTab) {
                        String firstText = ((AuthRegisterBinding) registerFragment.getBinding()).firstField.getText().toString();
                        String secondText = ((AuthRegisterBinding) registerFragment.getBinding()).secondField.getText().toString();
                        String mobileNo = ((AuthRegisterBinding) registerFragment.getBinding()).mobileInput.getMobileNo();
                        // A null mobile number returns without any toast, unlike empty name
                        // fields.
                        if (firstText != null && secondText != null && mobileNo != null) {
                            // Both name fields must be non-empty. Nothing is trimmed, so a single
                            // space passes. Example: first "A" and second "" show the
                            // required_fields toast.
                            if (firstText.length() <= 0 ? false : true) {
                                if (secondText.length() > 0) {
                                    ((RegisterUserViewModel) registerFragment.getViewModel()).registerUser(registerFragment, mobileNo, authModel.getCountryCode(), authModel.getCountryKey(), authModel.getCode(), VerifiedMethod.email, authModel.getEmail(), firstText, secondText);
                                    return;
                                }
                            }
                            FragmentFunctionListener callback = registerFragment.callback;
                            if (callback != null) {
                                callback.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) registerFragment.getLanguageWords().getCommon().getMessages()).get("required_fields"));
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        String firstText = ((AuthRegisterBinding) registerFragment.getBinding()).firstField.getText().toString();
                        String secondText = ((AuthRegisterBinding) registerFragment.getBinding()).secondField.getText().toString();
                        // The email input's Editable may be null; email then stays null and the
                        // click ends silently at the inner return.
                        Editable emailInputText = ((AuthRegisterBinding) registerFragment.getBinding()).emailInput.getEtInput().getText();
                        if (emailInputText != null) {
                            email = emailInputText.toString();
                        }
                        // The email is checked only for null here, never for emptiness.
                        if (firstText != null && secondText != null && email != null) {
                            if (firstText.length() <= 0 ? false : true) {
                                if (secondText.length() > 0) {
                                    // An email the input reports as invalid blocks sign-up only
                                    // when the settings say email is required. With emailRequired
                                    // false or null, it is submitted as typed.
                                    if (!((AuthRegisterBinding) registerFragment.getBinding()).emailInput.getValidEmail$app_automation_appRelease()) {
                                        // settings is dereferenced directly, so it has to be set
                                        // before this branch runs.
                                        AppSetting appSetting = registerFragment.settings;
                                        AppSetting.Auth auth = appSetting.getAuth();
                                        if (auth != null ? Intrinsics.areEqual(auth.getEmailRequired(), Boolean.TRUE) : false) {
                                            FragmentFunctionListener callback2 = registerFragment.callback;
                                            if (callback2 != null) {
                                                callback2.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) registerFragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_email"));
                                                return;
                                            }
                                            return;
                                        }
                                    }
                                    ((RegisterUserViewModel) registerFragment.getViewModel()).registerUser(registerFragment, authModel.getMobile(), authModel.getCountryCode(), authModel.getCountryKey(), authModel.getCode(), VerifiedMethod.phone, email, firstText, secondText);
                                    return;
                                }
                            }
                            FragmentFunctionListener callback3 = registerFragment.callback;
                            if (callback3 != null) {
                                callback3.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, ((HashMap) registerFragment.getLanguageWords().getCommon().getMessages()).get("required_fields"));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                return;
            case 2:
                ShoppingFeedFragment feedFragment = (ShoppingFeedFragment) this.target;
                // The sheet is built from the view model's current sort options and selected
                // filter id, and receives a SortOptionHandler built on this fragment. The tag
                // names the sheet in the child fragment manager.
                ArrayList<ProductsCategory.SortOption> sortOptions = ((ShoppingFeedViewModel) feedFragment.getViewModel()).sortOptions;
                String selectedFilterId = ((ShoppingFeedViewModel) feedFragment.getViewModel()).listFilter;
                new SortingBottomSheetFragment(sortOptions, new SortOptionHandler(feedFragment), selectedFilterId).show(feedFragment.getChildFragmentManager(), "SortOptionsBottomSheetFragment");
                return;
            case 3:
                RestaurantBranchesFragment branchesFragment = (RestaurantBranchesFragment) this.target;
                // A new contact sheet is created on every click and shown in the child fragment
                // manager under a fixed tag.
                new ContactRestaurantBottomSheetFragment().show(branchesFragment.getChildFragmentManager(), "ContactRestaurantBottomSheetFragment");
                return;
            case 4:
                CommentsAndOffersFragment commentsFragment = (CommentsAndOffersFragment) this.target;
                String title = l_2.t(commentsFragment.getLanguageWords().getBlocks().getComments(), "title");
                Number productId = commentsFragment.getProductId();
                Bundle bundle = new Bundle();
                // product_id is put only when the fragment has one, and it is stored as a long. A
                // fractional Number is truncated (12.9 becomes 12), and a null id leaves the key
                // out.
                if (productId != null) {
                    bundle.putLong("product_id", productId.longValue());
                }
                // the_title is always put before the bundle goes to the all-comments navigation
                // helper.
                bundle.putString("the_title", title);
                AppHelpers.navigateToAllComments(commentsFragment, bundle);
                return;
            default:
                // Any other type treats target as a FullHelpCenterViewHolder and passes it and the
                // clicked view to its static method a.
                FullHelpCenterViewHolder.a((FullHelpCenterViewHolder) this.target, view);
                return;
        }
    }
}
