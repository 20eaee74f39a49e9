/*
 * Routes bottom-sheet clicks by actionId. Id 0 asks the branch details sheet's callback to open a
 * tel: URI built from the contact's telephone. Every other id hides the given icon, clears the
 * gift image URL in the view model and removes the stroke from the selected gift image. target and
 * argument are cast per branch, so both must match the id or the click throws ClassCastException.
 */
package app.restaurant5;

import android.view.View;

import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.widgets.ElmerioIcons;

import kotlin.jvm.internal.Intrinsics;

import app.analytics2.FragmentFunctionListener;
import giftsend.GiftImageView;

import unnamed.AppUiUtilsKt;
import unnamed.StringBuilderUtils;

/* One listener class shared by several views; actionId selects the action. */
public final class BottomSheetClickListener implements View.OnClickListener {

    /**
     * Typed by actionId: the branch fragment for 0, otherwise ElmerioIcons.
     */
    public final Object target;

    /**
     * Second payload, typed by actionId: the branch Contacts for 0, otherwise the
     * SendAsGiftBottomSheetFragment.
     */
    public final Object argument;

    public final int actionId;

    public BottomSheetClickListener(Object target, Object argument, int actionId) {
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
                // These throw before any work if the captured fragment or contact is null.
                Intrinsics.checkNotNullParameter(branchDetailsBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(contacts, "$theContact");
                FragmentFunctionListener fragmentFunctionListener = branchDetailsBottomSheetFragment.callback;
                // Without a callback the click does nothing.
                if (fragmentFunctionListener != null) {
                    // The telephone is appended as returned, with no formatting: a telephone of
                    // 5551234 gives tel:5551234.
                    StringBuilder builder = StringBuilderUtils.create("tel:");
                    builder.append(contacts.getTelephone());
                    fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.OpenExternalURL, builder.toString());
                    return;
                }
                return;
            default:
                ElmerioIcons elmerioIcons = (ElmerioIcons) this.target;
                SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment = (SendAsGiftBottomSheetFragment) this.argument;
                Intrinsics.checkNotNullParameter(elmerioIcons, "$this_apply");
                Intrinsics.checkNotNullParameter(sendAsGiftBottomSheetFragment, "this$0");
                AppUiUtilsKt.setViewGone(elmerioIcons, true);
                ((SendAsGiftViewModel) sendAsGiftBottomSheetFragment.getViewModel()).getImageUrl().postValue(null);
                GiftImageView giftImageView = sendAsGiftBottomSheetFragment.getImageAdapter().getSelectedView();
                // When no gift image is selected there is no stroke to remove.
                if (giftImageView != null) {
                    giftImageView.updateStroke(false);
                    return;
                }
                return;
        }
    }
}
