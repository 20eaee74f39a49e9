/*
 * Dispatches a click by the type code given at construction, casting the stored fragment to the
 * class that code expects. When the cart has a coupon, type 0 sends a cart request whose arguments
 * are all literals. Otherwise, if the cart has a loyalty prize, it launches a
 * RemoveExchangePointsJob with the cart id from CartStorage and the prize id. Type 1 checks and
 * submits the profile form, type 2 forwards to ArticleFragment, and every other value forwards to
 * HomeFragmentBase.
 */
package app.cart.upload;

import android.content.Context;
import android.view.View;

import androidx.activity.l_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.analytics2.FragmentFunctionListener;
import app.binding.EditProfileBaseBinding;
import app.prefs.CartStorage;

import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.sub.profile.ProfileFragment;
import com.elmerio.controller.fragments.sub.profile.ProfileViewModel;
import com.elmerio.model.CartModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlin.jvm.internal.Intrinsics;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.homescreen.HomeFragmentBase;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch; each code relies on the fragment being the matching subclass,
     * since the cast is only checked on click.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CartFragment cartFragment = (CartFragment) this.fragment;
                int zero = CartFragment.zero;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                CartModel cart = ((CardViewModel) cartFragment.getViewModel()).getCart();
                // A null cart counts as having no coupon, so it falls to the else branch, which
                // then stops at its own null check.
                if ((cart != null ? cart.getCoupon() : null) != null) {
                    // Every argument after the fragment is a literal, so this request never
                    // depends on the cart's contents.
                    CartFragment.Companion.sendCartRequest(cartFragment, 12, 0L, "", 1, new java.util.ArrayList<>(), "", "");
                } else {
                    CartModel currentCart = ((CardViewModel) cartFragment.getViewModel()).getCart();
                    // The prize path runs only when the cart, its loyalty program and its prize
                    // are all non-null; any missing link makes the click do nothing.
                    if (currentCart != null) {
                        CartModel.LoyaltyProgram loyaltyProgram = currentCart.getLoyaltyProgram();
                        if (loyaltyProgram != null) {
                            CartModel.Prize prize = loyaltyProgram.getPrize();
                            if (prize != null) {
                                CartStorage cartStorage = CartStorage.Companion.getInstance();
                                Context context = cartFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                // The cart id is read from the CartStorage singleton, not from the
                                // view model's cart.
                                GenerateCart generateCart = cartStorage.getCart(context);
                                Long cartId;
                                if (generateCart != null) {
                                    cartId = generateCart.getCartId();
                                } else {
                                    cartId = null;
                                }
                                CardViewModel model = (CardViewModel) cartFragment.getViewModel();
                                // A missing stored cart or cart id becomes 0L, and the same holds
                                // for a missing prize id, so the job is still launched; with no
                                // saved cart, cartIdValue is 0.
                                long cartIdValue = cartId != null ? cartId.longValue() : 0L;
                                Long prizeId = prize.getId();
                                long prizeIdValue = prizeId != null ? prizeId.longValue() : 0L;
                                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveExchangePointsJob(model, cartIdValue, prizeIdValue, null));
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Both names are trimmed first, so a field of only spaces counts as empty, and "
                // Ann " is sent as "Ann".
                String firstName = StringsKt.trim(((EditProfileBaseBinding) profileFragment.getBinding()).firstNameInput.getText().toString()).toString();
                String lastName = StringsKt.trim(((EditProfileBaseBinding) profileFragment.getBinding()).lastNameInput.getText().toString()).toString();
                // Both fields are required before the profile can be updated
                boolean missingField = firstName.length() == 0 || lastName.length() == 0;
                if (!missingField) {
                    ProfileViewModel model = (ProfileViewModel) profileFragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = profileFragment.getViewLifecycleOwner();
                    File photoFile = profileFragment.photoFile;
                    String photoName = profileFragment.photoName;
                    // The optional field is passed without trimming, unlike the two names.
                    String optionalValue = ((EditProfileBaseBinding) profileFragment.getBinding()).optionalInput.getText().toString();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    // The profile photo file and name stored on the fragment are sent together
                    // with the form text and the view model's gender type.
                    model.updateProfile(2, viewLifecycleOwner, firstName, lastName, photoName, photoFile, optionalValue, model.getGenderType());
                } else {
                    FragmentFunctionListener callback = profileFragment.callback;
                    // With no callback set, a missing field produces no message at all.
                    if (callback != null) {
                        callback.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast,
                                l_2.t(profileFragment.getLanguageWords().getCommon().getMessages(), "required_fields"));
                    }
                }
                return;
            }
            case 2:
                // The fragment must be an ArticleFragment here, or the cast throws
                // ClassCastException.
                ArticleFragment.o((ArticleFragment) this.fragment, view);
                return;
            default:
                // Every type other than 0, 1 and 2 ends here, so the fragment must be a
                // HomeFragmentBase.
                HomeFragmentBase.k((HomeFragmentBase) this.fragment, view);
                return;
        }
    }
}
