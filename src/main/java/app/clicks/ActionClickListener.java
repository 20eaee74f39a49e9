/*
 * Dispatches clicks for unrelated screens from one class, casting target to whatever type the
 * chosen branch expects, so a mismatched target and id fails with ClassCastException only when the
 * view is clicked. Id 0 runs a MainDialog's optional cancel callback and then dismisses it, id 1
 * switches the restaurant branches screen to delivery, and any other id forwards the click to the
 * Intercom article search handler.
 */
package app.clicks;

import android.view.View;

import com.elmerio.controller.dialogs.MainDialog;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.binding.DeliveryMethodBaseBinding;


import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/* One listener class shared by several views; actionId selects the action. */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Cast per actionId: MainDialog for 0, RestaurantBranchesFragment for 1, the article search
     * binding otherwise.
     */
    public final Object target;

    public final int actionId;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MainDialog mainDialog = (MainDialog) this.target;
                int dialogDefault = MainDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainDialog, "this$0");
                Function0<Unit> cancelListener = mainDialog.onCancelListener;
                // The cancel callback is optional; the dialog is dismissed whether or not one is
                // set.
                if (cancelListener != null) {
                    cancelListener.invoke();
                }
                mainDialog.dismiss();
                return;
            case 1:
                RestaurantBranchesFragment restaurantBranchesFragment = (RestaurantBranchesFragment) this.target;
                int initialState = RestaurantBranchesFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(restaurantBranchesFragment, "this$0");
                ((DeliveryMethodBaseBinding) restaurantBranchesFragment.getBinding()).recyclerviewItem.setAdapter(((RestaurantBranchesViewModel) restaurantBranchesFragment.getViewModel()).getAddressesAdapter());
                ((DeliveryMethodBaseBinding) restaurantBranchesFragment.getBinding()).fragDelivery.updateSelection(true);
                ((DeliveryMethodBaseBinding) restaurantBranchesFragment.getBinding()).fragPickup.updateSelection(false);
                ((DeliveryMethodBaseBinding) restaurantBranchesFragment.getBinding()).mainMotionLayout.transitionToEnd();
                return;
            // Every id other than 0 and 1 lands here.
            default:
                IntercomArticleSearchActivity.o((IntercomActivityArticleSearchBinding) this.target, view);
                return;
        }
    }
}
