/*
 * Routes a click to one of several actions chosen by the type code fixed at construction, casting
 * the stored target to the class that code expects. Type 0 starts a coroutine on the cart view
 * model's scope, type 1 dismisses an exchange-points dialog, and type 2 adds one to the integer in
 * a counter edit text. Any other value hands the target and the clicked view to a static method of
 * NewConversationCardViewHolder. The cast happens on each click, so a target that does not match
 * its type code fails with ClassCastException only when clicked.
 */
package app.cart.upload;

import android.view.View;


import app.binding.CounterBinding;

import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.ExchangePointsDialog;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.widgets.ElmerioCounterEditText;

import kotlin.jvm.internal.Intrinsics;

import io.intercom.android.sdk.homescreen.NewConversationCardViewHolder;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2, including negatives, takes
     * the default branch.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CartFragment cartFragment = (CartFragment) this.target;
                int zero = CartFragment.zero;
                // Throws NullPointerException for a null target before the view model is read.
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                CardViewModel model = (CardViewModel) cartFragment.getViewModel();
                // The job runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the fragment's view is destroyed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchLoyaltyProgramJob(model, null));
                return;
            }
            case 1: {
                ExchangePointsDialog dialog = (ExchangePointsDialog) this.target;
                int initialIndex = ExchangePointsDialog.initialIndex;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 2: {
                CounterBinding binding = (CounterBinding) this.target;
                int defaultIndex = SendAsGiftBottomSheetFragment.DEFAULT_INDEX;
                // A null binding fails here with NullPointerException before the counter is read.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ElmerioCounterEditText etCount = binding.etCount;
                // An empty counter, or text that is not an integer, does nothing. At
                // Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE. For example, "4"
                // becomes "5".
                if (etCount.getText().toString().isEmpty()) {
                    return;
                }
                try {
                    etCount.setText(String.valueOf(Integer.parseInt(etCount.getText().toString()) + 1));
                } catch (NumberFormatException e) {
                    // not a count: left as typed
                }
                return;
            }
            default:
                // Here the target must be a NewConversationCardViewHolder, or the cast throws.
                NewConversationCardViewHolder.b((NewConversationCardViewHolder) this.target, view);
                return;
        }
    }
}
