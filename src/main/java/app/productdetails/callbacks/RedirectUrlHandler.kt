/*
 * Callback that reads a response's data as a JSON object. When the data holds redirect.url, it
 * posts that URL string to the view model's actionEvent; otherwise it does nothing.
 */
package app.productdetails.callbacks

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel
import com.elmerio.model.ResponseModel

class RedirectUrlHandler(
    private val viewModel: CommentsAndOffersViewModel
) : Function1<ResponseModel<*>, Unit> {
    override fun invoke(theResponse: ResponseModel<*>) {
        // Data must be a JsonObject or null, because any other type makes this cast throw.
        val data = theResponse.data as JsonObject?
        if (data != null) {
            // Example: data {"redirect":{"url":"x"}} posts "x", but data lacking "redirect", or a
            // redirect lacking "url", posts nothing.
            if (data.has("redirect") && data.getAsJsonObject("redirect").has("url")) {
                viewModel.actionEvent.postValue(
                    data.getAsJsonObject("redirect").get("url").asString
                )
            }
        }
    }
}
