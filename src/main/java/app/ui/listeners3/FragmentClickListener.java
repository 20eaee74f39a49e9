/*
 * Dispatches a click to one of three fragment actions chosen by actionType, casting fragment to
 * that action's type. Type 0 restarts the resend timer and requests a new verification code by
 * SMS, using the typed code and the stored phone details. Type 1 builds and shows the address-name
 * sheet. Any other value reports FALSE through the branch sheet's result callback.
 */
package app.ui.listeners3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddAddressNameBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.EditOrRemoverBranchBottomSheetFragment;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.enums.ResendCodeType;

import app.binding.VerificationCodeBinding;

import address.location.SaveAddressLocationHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Must match actionType: a verification fragment for 0, an add-address fragment for 1, and the
     * branch options sheet for any other value.
     */
    public final Fragment fragment;
    // Selects which of the handlers in onClick runs
    public final int actionType;

    public FragmentClickListener(Fragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            // Listed first, but runs only for values other than 0 and 1.
            default: {
                EditOrRemoverBranchBottomSheetFragment this$0 = (EditOrRemoverBranchBottomSheetFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Function1 callback = this$0.getOnResult();
                // A missing callback throws as an uninitialized property named onOptionsSelected,
                // so the throw null after it is never reached.
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onOptionsSelected");
                    throw null;
                }
                callback.invoke(Boolean.FALSE);
                return;
            }
            case 1: {
                AddNewAddressFragment this$02 = (AddNewAddressFragment) fragment;
                AddNewAddressFragment.Companion companion2 = AddNewAddressFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A fresh sheet replaces the stored one on every click, wired to a
                // SaveAddressLocationHandler for this fragment.
                this$02.nameBottomSheet = new AddAddressNameBottomSheetFragment(new SaveAddressLocationHandler(this$02));
                // Arguments are set only when a branch exists; its name goes under "name", or an
                // empty string when the name is null.
                if (this$02.getBranch() != null) {
                    DialogFragment saveAddressBottomSheetFragment = this$02.nameBottomSheet;
                    if (saveAddressBottomSheetFragment != null) {
                        Bundle data = new Bundle();
                        BranchRestaurant branch = this$02.getBranch();
                        String name;
                        if (branch == null || (name = branch.getName()) == null) {
                            name = "";
                        }
                        data.putString("name", name);
                        saveAddressBottomSheetFragment.setArguments(data);
                    }
                }
                // Without a FragmentManager, the sheet is built but never shown.
                FragmentManager fragmentManager = this$02.getFragmentManager();
                if (fragmentManager != null) {
                    DialogFragment saveAddressBottomSheetFragment2 = this$02.nameBottomSheet;
                    if (saveAddressBottomSheetFragment2 != null) {
                        saveAddressBottomSheetFragment2.show(fragmentManager, "AddAddressNameBottomSheetFragment");
                    }
                }
                return;
            }
            case 0: {
                VerificationCodeFragment this$03 = (VerificationCodeFragment) fragment;
                VerificationCodeFragment.Companion factory = VerificationCodeFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The timer restarts before the request is sent, whatever the request's outcome.
                this$03.startResendTimer();
                VerificationViewModel onResendCodeClicked = (VerificationViewModel) this$03.getViewModel();
                ResendCodeType resendCodeType = ResendCodeType.sms;
                String countryCode = ((VerificationViewModel) this$03.getViewModel()).getAuthModel().getCountryCode();
                String countryKey = ((VerificationViewModel) this$03.getViewModel()).getAuthModel().getCountryKey();
                String mobile = ((VerificationViewModel) this$03.getViewModel()).getAuthModel().getMobile();
                // String.valueOf turns a null text into the string "null".
                String optString = String.valueOf(((VerificationCodeBinding) this$03.getBinding()).codeInput.getText());
                // Sends 5 and SMS with these values; the seventh argument, empty here, is where
                // ActionClickListener passes an email.
                onResendCodeClicked.sendVerificationCode(this$03, 5, resendCodeType, optString, mobile, countryKey, "", countryCode);
                return;
            }
        }
    }
}
