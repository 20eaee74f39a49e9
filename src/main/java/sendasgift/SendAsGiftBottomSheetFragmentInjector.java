package sendasgift;

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;

/**
 * Sets the injected members of the SendAsGiftBottomSheetFragment, its bases included.
 * Called once per instance.
 */
public interface SendAsGiftBottomSheetFragmentInjector {
    void injectSendAsGiftBottomSheetFragment(SendAsGiftBottomSheetFragment fragment);
}
