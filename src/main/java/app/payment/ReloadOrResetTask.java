/*
 * Runnable with two behaviours chosen by kind. Kind 0 reloads the payment sheet's web view. Any
 * other kind casts target to io.sentry.android.core.a_2 and sets its i and j fields to 0 and
 * false.
 */
package app.payment;

import app.binding.WebViewCardBinding;

import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadOrResetTask implements Runnable {
    public final int kind;
    public final Object target;

  @Override
  public final void run() {
    switch (this.kind) {
        case 0: {
            PaymentBottomSheetFragment.Companion Companion = PaymentBottomSheetFragment.Companion;
            Intrinsics.checkNotNullParameter((PaymentBottomSheetFragment)this.target, "this$0");
            ((WebViewCardBinding)((NewBaseBottomSheetFragment)this.target).getBinding()).webView.reload();
            break;
        }
        default: {
            // A target of any other type makes this cast throw ClassCastException.
            io.sentry.android.core.a_2 tracker = (io.sentry.android.core.a_2)this.target;
            tracker.i.set(0L);
            tracker.j.set(false);
            break;
        }
    }
  }

  public ReloadOrResetTask(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }
}
