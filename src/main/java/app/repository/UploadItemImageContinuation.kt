/*
 * Forwards a cart item's id and multipart parts to the cart API's uploadCartImage.
 */
package app.repository

import okhttp3.MultipartBody

suspend fun CartRepository.uploadItemImageAsync(cartItemId: Long, map: List<MultipartBody.Part>) = api.uploadCartImage(cartItemId,map)
