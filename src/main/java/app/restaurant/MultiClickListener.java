/*
 * Handles several unrelated clicks, picking one branch by the type passed at construction and
 * casting the untyped target for it. Type 0 opens the app's base URL externally through the main
 * activity, 1 switches an auth tab container to the email tab, 2 starts the branches screen from a
 * menu fragment, 3 submits an edited email from the user-information sheet, and other types go to
 * the help-center view holder's helper.
 */
package app.restaurant;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics2.FragmentFunctionListener;
import app.binding.SheetEditUserInformationBinding;
import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment;
import com.elmerio.model.enums.FragmentFunctionType;

import io.intercom.android.sdk.helpcenter.collections.FullHelpCenterViewHolder;
import kotlin.jvm.functions.Function1;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (this.type == 0) {
            MainRestaurantActivity activity = (MainRestaurantActivity) target;
            activity.onFragmentFunction(FragmentFunctionType.OpenExternalURL, activity.appData.getBaseURL());
        }
        else if (this.type == 1) {
            TabContainer tabContainer = (TabContainer) target;
            Function1 onTabSelected = tabContainer.getArgOnSwitchType$app_automation_appRelease();
            if (onTabSelected != null) {
                onTabSelected.invoke(TabContainer.AuthTab.Email);
            }
        } else if (this.type == 2) {
            Context activity = ((MenuFragment) target).getActivity();
            // getActivity returns null once the fragment is detached, so the branches screen is
            // started only while it is attached.
            if (activity != null) {
                activity.startActivity(new Intent(v.getContext(), BranchesActivity.class));
            }
        } else if (this.type == 3) {
            EditUserInformationSheetBottomFragment fragment = (EditUserInformationSheetBottomFragment) target;
            // The sheet is marked not cancelled before any branch runs, so the flag is cleared
            // even when the email turns out to be invalid.
            fragment.isCancelled = false;
            if (fragment.isPhoneInput()) {
                ((SheetEditUserInformationBinding) fragment.getBinding()).dataInput.getData$app_automation_appRelease();
            } else if (((SheetEditUserInformationBinding) fragment.getBinding()).textInput.getValidEmail$app_automation_appRelease()) {
                // An email that passes the input's validity check is sent as the fourth of five
                // arguments under code 2, with the other strings empty.
                fragment.submitUserUpdate(2, "", "",
                        ((SheetEditUserInformationBinding) fragment.getBinding()).textInput.getEtInput().getText().toString(), "");
            } else {
                // An invalid email shows the failed toast with the required_fields message, if a
                // function listener is attached.
                FragmentFunctionListener listener = fragment.functionListener;
                if (listener != null) {
                    listener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast,
                            androidx.activity.l_2.t(fragment.getLanguageWords().getCommon().getMessages(), "required_fields"));
                }
            }
        }
        else {
            FullHelpCenterViewHolder.a(
                    (FullHelpCenterViewHolder) target, v
            );
        }

    }
}
