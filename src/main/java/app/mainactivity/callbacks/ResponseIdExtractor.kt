/*
 * Passes the JSON data's id, read as Long, to the callback; null data or a missing id skips it.
 */
package app.mainactivity.callbacks

import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel

class ResponseIdExtractor(
    private val callback: (Long) -> Unit
) : (ResponseModel<*>) -> Unit {
    override fun invoke(model: ResponseModel<*>) {
        (model.data as JsonObject?)
            ?.get("id")
            ?.asLong
            ?.let(callback)
    }
}
