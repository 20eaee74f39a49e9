/*
 * Holds menu state shared between screens: observable menu data and cart products, a loading
 * event, and a plain cart item list that is not observed.
 */
package com.elmerio.controller.fragments.restaurant.menu

import androidx.lifecycle.MutableLiveData as f0_2
import com.elmerio.model.CartModel
import com.elmerio.model.SharedMenuViewModel
import com.elmerio.utils.BaseViewModel
import app.analytics2.SingleLiveEvent
import java.util.ArrayList

class SharedViewModel : BaseViewModel() {
    val menuData = f0_2<SharedMenuViewModel>()
    val loadingState = SingleLiveEvent<Boolean>()
    val cartProductsData = f0_2<ArrayList<CartModel.CartProduct>>()
    val cartItems = ArrayList<CartModel.CartProduct>()
}
