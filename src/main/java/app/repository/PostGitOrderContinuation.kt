/*
 * Sends a gift purchase for product pId with its JsonObject body.
 */
package app.repository

import com.google.gson.JsonObject

suspend fun ProductsRepository.postGitOrderAsync(
    pId: Long,
    data: JsonObject
) = service.buyAsGift(pId, data)
