/*
 * Holds the order-action list that the fragment rebuilds and reads, and loads an order through
 * OrdersRepository, sending its data as a ShowDetails event and any error as the common error
 * message.
 */
package com.elmerio.controller.fragments.sub.orderDetails

import app.observers.FragmentEvent
import app.repository.OrdersRepository
import app.repository.getOrderDetails
import com.elmerio.utils.BaseViewModel
import orderdetails.ActionOrderDetails
import orderdetails.OrderEvent

class OrderDetailsViewModel(
    val repository: OrdersRepository
) : BaseViewModel() {

    val actions = arrayListOf<ActionOrderDetails>()

    fun fetchOrderDetails(orderId: Long) {
        // Loading is flagged true when the request starts and false when it ends; a response
        // without data sends no event.
        collect(
            repository.getOrderDetails(orderId),
            { theResponse ->
                theResponse.data?.let {
                    sendAction(OrderEvent.ShowDetails(it))
                }
            },
            onError = {
                sendAction(FragmentEvent.ShowCommonErrorMessage(it.detail))
            },
            {
                isLoading.postValue(true)
            },
            {
                isLoading.postValue(false)
            }
        )
    }

}
