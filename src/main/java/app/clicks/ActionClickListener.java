package app.clicks;

import android.view.View;

import com.elmerio.controller.dialogs.MainDialog;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;

import g7.g_2;

import app.binding.DeliveryMethodBaseBinding;

import gm.a_2;

import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import ul.k_2;

/* One listener class shared by several views; actionId selects the action. */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Cast per actionId in onClick, so its runtime type must match the action chosen at
     * construction.
     */
    public final Object target;

    public final int actionId;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Ids other than 0 and 1 fall to the default branch, which treats target as an
        // IntercomActivityArticleSearchBinding.
        switch (this.actionId) {
            case 0:
                MainDialog mainDialog = (MainDialog) this.target;
                int dialogDefault = MainDialog.DEFAULT_VALUE;
                g_2.m(mainDialog, "this$0");
                a_2<k_2> cancelListener = mainDialog.onCancelListener;
                // The cancel listener is optional. The dialog's k() still runs when it is null,
                // and always after the listener.
                if (cancelListener != null) {
                    cancelListener.invoke();
                }
                mainDialog.k();
                return;
            case 1:
                // Shows the addresses list, selects the first delivery type and deselects the
                // second, so only one stays selected.
                RestaurantBranchesFragment restaurantBranchesFragment = (RestaurantBranchesFragment) this.target;
                int initialState = RestaurantBranchesFragment.INITIAL_STATE;
                g_2.m(restaurantBranchesFragment, "this$0");
                ((DeliveryMethodBaseBinding) restaurantBranchesFragment.getBinding()).firstList.u0(((RestaurantBranchesViewModel) restaurantBranchesFragment.getViewModel()).addressesAdapter);
                ((DeliveryMethodBaseBinding) restaurantBranchesFragment.getBinding()).firstDeliveryType.setSelectedState(true);
                ((DeliveryMethodBaseBinding) restaurantBranchesFragment.getBinding()).secondDeliveryType.setSelectedState(false);
                ((DeliveryMethodBaseBinding) restaurantBranchesFragment.getBinding()).motionLayout.D();
                return;
            default:
                IntercomArticleSearchActivity.o((IntercomActivityArticleSearchBinding) this.target, view);
                return;
        }
    }
}
