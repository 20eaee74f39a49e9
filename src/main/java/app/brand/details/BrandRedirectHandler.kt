/*
 * Reads redirect.url from a response's JSON data and posts it to the view model's titles LiveData.
 * Responses without that nested key are ignored.
 */
package app.brand.details

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel
import com.elmerio.model.ResponseModel

class BrandRedirectHandler(
    private val viewModel: BrandDetailsViewModel
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        // Any result other than a ResponseModel makes this cast throw. Null data ends the call
        // without effect.
        val res = result as ResponseModel<*>

        (res.data as JsonObject?)?.let {
            if (it.has("redirect") &&
                it.getAsJsonObject("redirect").has("url")
            ) {
                viewModel.titles.postValue(
                    it.getAsJsonObject("redirect").get("url").asString
                )
            }
        }
    }
}
