/*
 * Runnable that hands its stored timestamp to the payment sheet's onPaymentIdResolved callback, if
 * one is set, and then dismisses the sheet.
 */
package app.payment;

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedCallbackTask implements Runnable {
    public final PaymentBottomSheetFragment fragment;
    public final long timestamp;

  @Override
  public final void run() {
    Function1 onPaymentIdResolved;
    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    onPaymentIdResolved = this.fragment.onPaymentIdResolved;
    if (onPaymentIdResolved != null)
        onPaymentIdResolved.invoke(this.timestamp);
    // Dismissal happens whether or not a callback was registered.
    this.fragment.dismiss();
  }

  public DelayedCallbackTask(PaymentBottomSheetFragment fragment, long timestamp) {
    this.fragment = fragment;
    this.timestamp = timestamp;
  }
}
