/*
 * Supplies the Gson runtime type for a ResponseModel that wraps OrderDetails, which
 * ResponseToFlowSuspendB uses when parsing.
 */
package app.repository

import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.OrderDetails
import com.google.gson.reflect.TypeToken as GenericTypeToken

class OrderDetailsResponseToken : GenericTypeToken<ResponseModel<OrderDetails>>()
