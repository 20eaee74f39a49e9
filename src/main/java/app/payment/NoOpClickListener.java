/*
 * Shared click handler whose onClick only reads the payment sheet's companion and does nothing
 * else.
 */
package app.payment;

import android.view.View;

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

  @Override
  public final void onClick(View view) {
    PaymentBottomSheetFragment.Companion Companion = PaymentBottomSheetFragment.Companion;
  }
}
