/*
 * Reads redirect.url from a response whose data is a Gson JsonObject and posts that string to the
 * view model's messageEvents. Otherwise nothing is posted.
 */
package app.productdetails

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel
import com.elmerio.model.ResponseModel

class RedirectResponseHandler(private val viewModel: ProductDetailsViewModel) : (ResponseModel<*>) -> Unit {
    override fun invoke(response: ResponseModel<*>) {
        (response.data as JsonObject?)?.apply {
            // Both has checks run first, because getAsJsonObject returns null for a missing
            // member.
            if (this.has("redirect") && this.getAsJsonObject("redirect").has("url")) {
                viewModel.messageEvents.postValue(this.getAsJsonObject("redirect").get("url").asString)
            }
        }
    }
}
