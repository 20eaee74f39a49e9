/*
 * A repository that holds the OrderActionApi service, which order extension functions such as
 * postReOrder call.
 */
package app.repository

import app.api.OrderActionApi
import app.base.BaseRepository

class OrdersRepository(val service: OrderActionApi) : BaseRepository()
