package detection

import app.cart.Resource
import app.status.ApiStatus2
import com.elmerio.model.components.order.BaseModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException

/**
 * Turns a failed request into an error Resource for the same request type. An HTTP error body is
 * parsed into a BaseModel, so observers can show the server's field errors; its error text, or
 * else the exception's own message, becomes the Resource message.
 */
class RequestErrorHandler {
    /**
     * The error model travels as the data whatever type the request expects: on ERROR, observers
     * read the data as a BaseModel.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> toResource(exception: Exception, requestType: Int): Resource<T> {
        val body = (exception as? HttpException)?.response()?.errorBody()?.string()
        val model = body?.let {
            try {
                Gson().fromJson(it, BaseModel::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        val message = model?.error?.arrayErrorMessages ?: exception.localizedMessage
        return Resource(ApiStatus2.ERROR, model as T, message, requestType)
    }
}
