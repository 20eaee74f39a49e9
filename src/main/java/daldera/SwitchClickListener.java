/*
 * One click listener shared by several screens: the type given at construction picks the branch
 * and fixes what target must be, or the cast throws ClassCastException. Type 0 sends the Mobile
 * tab to a TabContainer's switch callback. Type 1 asks the notifications screen to open auth. Type
 * 2 refreshes cart observation for signed-in users or asks for auth for guests. Type 3 resends
 * user details by phone or email. Any other type hands target, as a Function0, and the view to the
 * help-center helper.
 */
package daldera;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import app.binding.BaseLoginBinding;

import app.analytics2.FragmentFunctionListener;



import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;

import app.prefs.CartStorage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * Branch selector: 0 to 3 have their own cases, and every other value takes the default
     * branch.
     */
    public final int type;

    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TabContainer tabContainer = (TabContainer) this.target;
                Intrinsics.checkNotNullParameter(tabContainer, "this$0");
                Function1 callback = tabContainer.getArgOnSwitchType$app_automation_appRelease();
                // The callback is optional; when it is null the click does nothing.
                if (callback != null) {
                    callback.invoke(TabContainer.AuthTab.Mobile);
                    return;
                }
                return;
            case 1:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                int defaultIndex = NotificationsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                FragmentFunctionListener fragmentFunctionListener = notificationsFragment.callback;
                // Same rule here: with no listener attached, the auth request is dropped without
                // effect.
                if (fragmentFunctionListener != null) {
                    fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.OpenAuthActivity, null);
                    return;
                }
                return;
            case 2:
                MenuFragment menuFragment = (MenuFragment) this.target;
                // When isGuest() is false, the cart is observed; otherwise the auth activity is
                // requested through the callback.
                if (!helpers.GuestKt.isGuest()) {
                    MenuViewModel menuViewModel = (MenuViewModel) menuFragment.getViewModel();
                    LifecycleOwner viewLifecycleOwner = menuFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    CartStorage cartStorage = CartStorage.Companion.getInstance();
                    Context requireContext = menuFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    GenerateCart cart = cartStorage.getCart(requireContext);
                    // With no stored cart the id falls back to 0L, so observeCart is still called.
                    menuViewModel.observeCart(viewLifecycleOwner, 1, cart != null ? cart.getCartId() : 0L);
                    return;
                }
                // Guest path, reached when isGuest() returns true; it mirrors type 1 and does
                // nothing without a listener.
                FragmentFunctionListener fragmentFunctionListener2 = menuFragment.callback;
                if (fragmentFunctionListener2 != null) {
                    fragmentFunctionListener2.onFragmentFunction(FragmentFunctionType.OpenAuthActivity, null);
                    return;
                }
                return;
            case 3:
                EditUserInformationSheetBottomFragment editUserInformationSheetBottomFragment = (EditUserInformationSheetBottomFragment) this.target;
                int defaultFlags = EditUserInformationSheetBottomFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(editUserInformationSheetBottomFragment, "this$0");
                // Resend mode is switched on before either channel runs, so the phone and email
                // paths both run with the flag set.
                editUserInformationSheetBottomFragment.setResendMode(true);
                // isPhoneInput chooses the channel: the phone path reads the mobile input's data,
                // and the email path submits the email field text with empty strings in the other
                // text slots.
                if (editUserInformationSheetBottomFragment.isPhoneInput()) {
                    ((BaseLoginBinding) editUserInformationSheetBottomFragment.getBinding()).mobileInput.getData$app_automation_appRelease();
                    return;
                } else {
                    editUserInformationSheetBottomFragment.submitUserUpdate(9, "", "", ((BaseLoginBinding) editUserInformationSheetBottomFragment.getBinding()).emailInput.getEtInput().getText().toString(), "");
                    return;
                }
            default:
                // Any type value without its own case treats target as a Function0.
                HelpCenterUiComponentsKt.a((Function0) this.target, view);
                return;
        }
    }
}
