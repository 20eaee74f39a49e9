/*
 * Builds cart network calls as LiveData streams that run on the IO dispatcher. makeRequest picks a
 * CartApi call by a numeric request type, wraps the reply in a Resource tagged with that type, and
 * places it between a loading marker and an end marker. updateCart turns an image upload reply
 * into a ResponseModel instead. Both use the service inherited from StoreApiClient, with
 * buildParams shaping item bodies and buildImageParts shaping multipart uploads.
 */
package app.repo

import androidx.lifecycle.LiveData
import app.api.CartApi
import app.cart.Resource
import com.elmerio.model.ResponseModel
import com.elmerio.model.SelectedOption
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.components.order.BaseModel
import kotlinx.coroutines.Dispatchers
import detection.StoreApiClient
import androidx.lifecycle.liveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Date
import java.util.HashMap

class CartRequests : StoreApiClient<CartApi>(CartApi::class.java) {

        /**
         * Observers get status 3 first, then at most one result (status 1 on success, or whatever
         * the error handler maps), then status 4. Only the arguments the chosen type reads matter;
         * the rest keep their defaults.
         */
        fun makeRequest(
            requestType: Int,
            cartId: Any,
            productId: Long = 0,
            quantity: Int = 0,
            optionId: Long = 0,
            note: String = "",
            imageName: String = "",
            imageFile: File? = null,
            options: ArrayList<SelectedOption>? = null,
            forceUpdate: Boolean = false,
            coupon: String = ""
        ): LiveData<Resource<BaseModel>> {
            return liveData(Dispatchers.IO) {
                emit(Resource(3, null, requestType)) // show loading
                val result: Resource<BaseModel>? = try {
                    // Type 7 and any other unlisted number give null, so only the loading and end
                    // markers are emitted.
                    val model: BaseModel? = when (requestType) {
                        1 -> service.getCartStatus(cartId, forceUpdate)
                        2 -> service.generateCart()
                        3 -> service.addQuickItem(
                            cartId, productId, hashMapOf<String, Any?>("quantity" to quantity)
                        )

                        4 -> service.getCart(cartId)
                        5 -> service.updateCartItem(
                            cartId, optionId, buildParams(quantity, note, options)
                        )

                        6 -> service.deleteCartItem(cartId, optionId)
                        8 -> service.addItemToCart(
                            cartId, productId, buildParams(quantity, note, options)
                        )

                        9 -> {
                            // The option id travels in the same multipart body as the image.
                            val body = buildImageParts(imageFile, imageName, optionId)
                            service.uploadOptionImage(cartId, body.parts)
                        }


                        10 -> service.assignCart(cartId)
                        11 -> service.applyCoupon(cartId, hashMapOf("coupon" to coupon))
                        12 -> service.updateCartCoupon(cartId)
                        else -> null
                    }
                    // A null reply from the service also leads to no result being emitted.
                    if (model != null) Resource(1, model, requestType) else null // success
                } catch (e: Exception) {
                    // the error handler maps the exception to a resource for this request
                    errorHandler.toResource(e, requestType)
                }

                // A null mapped value is skipped, so observers never receive a null resource.
                if (result != null) {
                    emit(result)
                }

                // This is emitted after failures too, so a loading state can always be cleared.
                emit(Resource(4, null, requestType)) // end loading
            }
        }
    /**
     * Runs a cart request that answers with a plain server reply, handed on as a cart update.
     * Request 9 uploads a picked file as the image of the option productId; optionValue is the
     * file's name. An unmapped request type emits nothing.
     */
    fun updateCart(
        action: Int,
        cartId: Any,
        productId: Long,
        optionValue: String?,
        file: File?
    ): LiveData<ResponseModel<UpdateCartModel>> {
        return liveData(Dispatchers.IO) {
            val update = ResponseModel<UpdateCartModel>()
            try {
                val reply: BaseModel? = when (action) {
                    // productId fills buildImageParts' option id slot, so it is sent as the
                    // option_id field.
                    9 -> service.uploadOptionImage(cartId, buildImageParts(file, optionValue, productId).parts)
                    else -> null
                }
                // A null reply ends the builder without emitting, so the LiveData yields no value.
                if (reply == null) return@liveData
                update.success = reply.success
                update.message = reply.message
                update.error = reply.error
            } catch (e: Exception) {
                // A thrown exception still yields one update, with success false and the
                // exception's message as the error message.
                update.success = false
                update.error = BaseModel.Error().apply { message = e.message }
            }
            emit(update)
        }
    }

    private fun buildImageParts(
        imageFile: File?,
        imageName: String?,
        optionId: Long
    ): MultipartBody {
        val builder = MultipartBody.Builder()
        // The text after the last dot is taken: "a.b.png" gives "png".
        val extension: String? = imageName?.split(".")?.last()

        // This part is added even when no file is given, so the body always has at least one part.
        builder.addFormDataPart("option_id", optionId.toString())
        if (imageFile != null) {
            // The uploaded name is the current epoch milliseconds plus the extension, and the
            // media type is "image/<extension>". If that type cannot be parsed, the body carries
            // no content type.
            builder.addFormDataPart(
                "image_file",
                Date().time.toString() + "." + extension,
                imageFile.asRequestBody("image/$extension".toMediaTypeOrNull())
            )
        }

        return builder.build()
    }
    /**
     * For quantity 2, an empty note and null options, the result is {quantity=2, options=[]}. A
     * non-empty note adds "notes", and "options" is always present.
     */
    private fun buildParams(quantity: Int, note: String, options: ArrayList<SelectedOption>?): HashMap<String, Any?> {
        return hashMapOf<String, Any?>(
            "quantity" to quantity
        ).apply {
            if (note.isNotEmpty()) put("notes", note)
            put("options", options ?: ArrayList<SelectedOption>())
        }
    }
    }
