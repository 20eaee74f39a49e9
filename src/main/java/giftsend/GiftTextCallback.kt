/*
 * Passes a received gift text to the fragment's setGiftText, using an empty string when the text
 * is null.
 */
package giftsend

import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment
import com.elmerio.model.components.ProductDetails

class GiftTextCallback(private val fragment: SendAsGiftBottomSheetFragment) : (ProductDetails.GiftIText) -> Unit {
    override fun invoke(it: ProductDetails.GiftIText) {
        fragment.setGiftText(it.text.orEmpty())
    }
}
