/*
 * Suspend job that sends a loyalty prize id to putLoyaltyPoint for the given cart and feeds the
 * reply into the view model's live data, with isRefreshing set around the call.
 */
package app.cart.upload

import app.util.AppUtils
import com.google.gson.JsonObject
import com.elmerio.controller.fragments.main.cart.CardViewModel
import com.elmerio.model.CartModel
import com.elmerio.model.ResponseModel
import androidx.activity.l_2
import androidx.appcompat.widget.o_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RemoveExchangePointsJob(
    private val viewModel: CardViewModel,
    private val cartId: Long,
    private val loyaltyPrizeId: Long,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isRefreshing.postValue(true)
        // The body is a one-field JSON object, e.g. prize id 7 gives {"loyalty_prize_id":7}.
        val response =
            viewModel.repository.sendRequestAsync(
                AppUtils.provideDataService().putLoyaltyPoint(
                    cartId,
                    JsonObject().apply { addProperty("loyalty_prize_id", loyaltyPrizeId) }
                )
            ).await()
        // message and cart are each optional: a reply with only a message posts successMessage but
        // leaves cartLiveData unchanged, and a reply with neither posts nothing but the refresh
        // flags.
        response.onSuccess {
            ((it as ResponseModel<*>?)?.data as JsonObject?)?.also { data ->
                if (data.has("message")) {
                    viewModel.successMessage.postValue(data.get("message").asString)
                }
                if (data.has("cart")) {
                    o_2.c(
                        l_2.i(data.getAsJsonObject("cart")),
                        CartModel::class.java
                    ).also { cart ->
                        viewModel.cartLiveData.postValue(cart)
                    }
                }
            }
        }.onFailure { error ->
            viewModel.errorMessage.postValue(viewModel.repository.getErrorMessage(error as Exception))
        }
        viewModel.isRefreshing.postValue(false)
    }
}
