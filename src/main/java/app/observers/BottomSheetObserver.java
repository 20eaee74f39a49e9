/*
 * Sends a LiveData value to one of three unrelated handlers, picked by the kind given at
 * construction. Each handler casts the stored target and the changed value to the types it
 * expects. Kind 0 passes a string and the target fragment's context to a helper. Kind 1 stores an
 * ad list through the shared AdStorage instance. Any other kind builds and shows a loyalty program
 * bottom sheet from a cart fragment. If the target or value type does not match the kind, a
 * ClassCastException is thrown when a value arrives, not at construction.
 */
package app.observers;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.cart.upload.CartModelUpdateHandler;
import app.prefs.AdStorage;

import com.elmerio.bases.Hilt_BaseBottomSheetFragment;
import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment;
import com.elmerio.model.LoyaltyProgram;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetObserver implements Observer {

    /**
     * Chooses the branch in onChanged: 0 and 1 pick their own cases, and every other value,
     * negatives included, runs the loyalty program branch.
     */
    public final int kind;
    public final Object target;

    public BottomSheetObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object changed) {
        int k = kind;
        switch (k) {
            case 0: {
                Hilt_BaseBottomSheetFragment this_ = (NewBaseBottomSheetFragment) target;
                String it = (String) changed;

                int i = NewBaseBottomSheetFragment.ZERO2;
                // Throws NullPointerException for a null target before any other work runs.
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Context context = this_.getContext();
                // A fragment that is not attached has no context, and then the string is dropped
                // without effect.
                if (context != null) {
                    // A null string throws here, but only after the context check has passed.
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    androidx.activity.l_2.L(context, it, 1);
                }
                return;
            }

            case 1: {
                SplashActivity this_ = (SplashActivity) target;
                ArrayList it = (ArrayList) changed;

                int i = SplashActivity.defaultState;
                Intrinsics.checkNotNullParameter(this_, "this$0");

                AdStorage adStorage = AdStorage.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The activity itself serves as the Context for storage, and a null list has
                // already thrown on the line above.
                adStorage.saveAds(this_, it);

                return;
            }

            default: {
                CartFragment this_ = (CartFragment) target;
                LoyaltyProgram it = (LoyaltyProgram) changed;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                LoyaltyProgramBottomSheetFragment loyaltyProgramBottomSheetFragment = new LoyaltyProgramBottomSheetFragment();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Bundle bundle = new Bundle();
                // The program goes through a helper, and its string result is stored as the
                // sheet's argument under the key arg_loyalty_program.
                bundle.putString("arg_loyalty_program", androidx.activity.l_2.i(it));
                loyaltyProgramBottomSheetFragment.setArguments(bundle);
                // The selection handler is built from both the cart fragment and the new sheet.
                loyaltyProgramBottomSheetFragment.setOnCartSelected(new CartModelUpdateHandler(this_, loyaltyProgramBottomSheetFragment));
                // Each emitted value creates and shows a new sheet instance, using the parent
                // manager and a fixed tag.
                loyaltyProgramBottomSheetFragment.show(this_.getParentFragmentManager(), "LoyaltyProgramBottomSheetFragment");
                return;
            }
        }

    }

}
