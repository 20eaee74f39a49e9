/*
 * Loads the loyalty program and exchanges points for prizes through NetworkRepository. Both calls
 * run in viewModelScope: isLoading goes true, the request is awaited, the result becomes data or
 * an errorMessage, and then isLoading goes false. A fetched program is kept in loyaltyProgram and
 * pushed to pointsAdapter. An exchange posts its message and any returned cart to cartLiveData.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import androidx.activity.l_2
import androidx.appcompat.widget.o_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.elmerio.model.CartModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.ResponseModel
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.launch
import app.listing.LoyaltyAdapter
import app.cart.NetworkRepository
import app.util.AppUtils

class LoyaltyProgramViewModel(
    private val repository: NetworkRepository,
) : BaseViewModel() {

    /**
     * Stays null until a fetch returns data; LoyaltyProgramFragment fetches only while it is null.
     */
    var loyaltyProgram: LoyaltyProgram? = null

    val pointsAdapter: LoyaltyAdapter = LoyaltyAdapter()

    // Cart live data (update after exchanging points)
    val cartLiveData = MutableLiveData<CartModel>()

    /**
     * Fetches the loyalty program details
     */
    fun fetchLoyaltyProgram() {
        viewModelScope.launch {
            isLoading.postValue(true)

            val result = repository.sendRequestAsync(
                AppUtils.provideDataService().getLoyaltyProgram()
            ).await()

            // A null response or null data leaves the stored program and the adapter unchanged.
            result.onSuccess { value ->
                val loyaltyResponse = value as ResponseModel<LoyaltyProgram>?
                loyaltyResponse?.data?.let { data ->
                    loyaltyProgram = data
                    pointsAdapter.program = data
                    pointsAdapter.notifyDataSetChanged()
                }
            }
            result.onFailure { exception ->
                errorMessage.postValue(
                    repository.getErrorMessage(exception as Exception)
                )
            }

            // Cleared after either outcome.
            isLoading.postValue(false)
        }
    }

    fun postExchangePoints(cartId: Long, prizeId: Long) {
        viewModelScope.launch {
            isLoading.postValue(true)

            // For prize id 12 the body is {"loyalty_prize_id":12}.
            val requestBody = JsonObject().apply {
                addProperty("loyalty_prize_id", prizeId)
            }
            val result = repository.sendRequestAsync(
                AppUtils.provideDataService().exchangeLoyaltyPoint(
                    cartId,
                    requestBody
                )
            ).await()

            // The message and the cart are read independently, so a reply may carry either, both
            // or neither.
            result.onSuccess { value ->
                val loyaltyResponse = value as ResponseModel<JsonObject>?
                loyaltyResponse?.data?.let { data ->

                    if (data.has("message")) {
                        successMessage.postValue(data.get("message").asString)
                    }
                    if (data.has("cart")) {
                        val cartJson = data.getAsJsonObject("cart")
                        // The cart object goes through l_2.i and o_2.c. A null result is still
                        // posted, and the bottom sheet's observer skips it.
                        val cart = o_2.c(l_2.i(cartJson), CartModel::class.java) as CartModel?
                        cartLiveData.postValue(cart)
                    }
                }
            }
            result.onFailure { exception ->
                errorMessage.postValue(
                    repository.getErrorMessage(exception as Exception)
                )
            }

            isLoading.postValue(false)
        }
    }
}
