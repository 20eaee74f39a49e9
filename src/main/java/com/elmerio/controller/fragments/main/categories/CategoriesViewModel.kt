/*
 * Starts a category request with the argument 1 and passes every result to onResult while the
 * given owner is active; results are dropped while onResult is null.
 */
package com.elmerio.controller.fragments.main.categories

import androidx.lifecycle.LifecycleOwner
import com.elmerio.utils.BaseViewModel
import app.cart.Resource
import app.repo.CategoryRequests

class CategoriesViewModel(): BaseViewModel() {

    var onResult: ((Resource<*>) -> Unit)? = null

    fun fetchCategories(lifecycleOwner: LifecycleOwner) {
        CategoryRequests().makeRequest(1).observe(lifecycleOwner) { onResult?.invoke(it) }
    }

}
