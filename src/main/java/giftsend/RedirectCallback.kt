/*
 * Posts the "redirect" string from a JSON response to giftMessage; a response without that key
 * changes nothing.
 */
package giftsend

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel

class RedirectCallback(private val viewModel: SendAsGiftViewModel) : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        if (json.has("redirect")) {
            viewModel.giftMessage.postValue(json.get("redirect").asString)
        }
    }
}
