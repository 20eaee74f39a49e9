/*
 * Single-method callback that hands a SendAsGiftBottomSheetFragment to its implementer.
 */
package giftsend;

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;

public interface GiftSheetListener {
    void onSendAsGiftSheet(SendAsGiftBottomSheetFragment sendAsGiftBottomSheetFragment);
}
