package app.repository

import app.api.CartItemApi
import app.base.BaseRepository

/**
 * Holds api so the call extensions in this package can reach it.
 */
class CartRepository constructor(val api: CartItemApi):BaseRepository() {

}
