/*
 * Reads a redirect URL from a server response's JSON payload and posts it to the view model's
 * redirectUrl live data.
 */
package app.shopping

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel
import com.elmerio.model.ResponseModel

internal class RedirectUrlHandler(
    private val model: ShoppingFeedViewModel,
) : (ResponseModel<*>) -> Unit {
    /**
     * Handles redirect URLs from server responses
     */
    override fun invoke(data: ResponseModel<*>) {
        val jsonData = data.data as JsonObject?
        
        jsonData ?: return
        
        // Only a payload shaped like {"redirect": {"url": ...}} posts a value. A null payload, or
        // one missing either key, leaves redirectUrl unchanged.
        if (jsonData.has("redirect") && jsonData.getAsJsonObject("redirect").has("url")) {
            val url = jsonData.getAsJsonObject("redirect").get("url").asString
            model.redirectUrl.postValue(url)
        }
    }
}
