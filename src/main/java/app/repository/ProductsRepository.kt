package app.repository

import app.api.GiftProductApi
import app.base.BaseRepository
import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class ProductsRepository(val service: GiftProductApi) : BaseRepository() {
    /**
     * Fetches product booking data as a Flow.
     */
    fun getBookingDataAsync(itemId: Long): Flow<ResponseModel<JsonObject>> = BookingDataToFlow.toFlow(this) {
        // The flow is cold, so this request runs on every collection, not when getBookingDataAsync
        // is called.
        service.getCartBookingProduct(itemId)
    }

    /**
     * The favourites list as a Flow; each collection asks the server again.
     */
    fun fetchFavorites() = BaseRepositoryFavoritesToFlow.toFlow(this) { service.getFavorites() }

    /**
     * Removes one product from the favourites; the Flow emits the server's answer.
     */
    fun postDeleteFromFavoritesAsync(productId: Long) = BaseRepositoryToFlow.toFlow(this) { postDeleteFromFavorites(productId) }

    /**
     * Orders a product as a gift; the Flow emits the data of the server's answer.
     */
    fun postGiftOrderAsync(productId: Long, giftOrder: JsonObject) =
        BaseRepositoryToFlow.toFlow(this) { service.buyAsGift(productId, giftOrder) }.mapNotNull { it.data }
}
