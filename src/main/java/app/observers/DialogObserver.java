/*
 * Sends a LiveData value to one of three handlers, picked by the kind fixed at construction, after
 * casting the stored target and the value to that handler's types. Kind 0 passes a string and the
 * dialog fragment's context to a helper. Kind 1 forwards a schema to the splash activity. Any
 * other kind asks the gift sheet's listener to open checkout with the string and then dismisses
 * the sheet.
 */
package app.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.analytics2.FragmentFunctionListener;

import com.elmerio.bases.Hilt_BaseDialogFragment;
import com.elmerio.bases.NewBaseDialogFragment;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.enums.FragmentFunctionType;
import kotlin.jvm.internal.Intrinsics;

public final class DialogObserver implements Observer {

    public final int kind;
    public final Object target;

    public DialogObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object changed) {
        int k = kind;
        switch (k) {
            case 0: {
                Hilt_BaseDialogFragment this_ = (NewBaseDialogFragment) target;
                String it = (String) changed;

                int i = NewBaseDialogFragment.ZERO;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Context context = this_.getContext();
                // A dialog that is not attached has no context, so the string is then ignored.
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    androidx.activity.l_2.L(context, it, 2);
                }
                return;
            }

            // This branch runs no null check on the target, so a null target fails on the method
            // call itself.
            case 1: {
                ((SplashActivity) target).handleSchema((SchemaModel) changed);
                return;
            }

            default: {
                SendAsGiftBottomSheetFragment this_ = (SendAsGiftBottomSheetFragment) target;
                String it = (String) changed;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                FragmentFunctionListener fragmentFunctionListener = this_.callback;
                if (fragmentFunctionListener != null) {
                    fragmentFunctionListener.onFragmentFunction(FragmentFunctionType.OpenCheckoutSheet, it);
                }
                // Dismissal runs even when no listener is set, so the sheet closes every time a
                // value arrives.
                this_.dismiss();
                return;
            }
        }

    }

}
