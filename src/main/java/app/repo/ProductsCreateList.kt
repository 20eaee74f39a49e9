/*
 * Emits product request results for one productId into a LiveDataScope in a fixed order: types 0,
 * 2, 5, then 10, each awaited before the next starts.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.cart.Resource
import com.elmerio.repo.ProductsRequests

class ProductsCreateList(
    private val repository: ProductsRequests,
    private val productId: Long,
    private val limit: Int
) {

    // Runs the product detail requests one after another and emits each non-null result.
    suspend operator fun invoke(scope: LiveDataScope<Resource<*>>) {

        repository.handleRequest(0, productId)?.let { scope.emit(it) }

        // limit is passed as the page number, not as a count, while perPage stays fixed at 3.
        repository.handleRequest(
            2,
            productId,
            page = limit,
            perPage = 3
        )?.let {
            scope.emit(it)
        }

        repository.handleRequest(5, productId)?.let { scope.emit(it) }

        repository.handleRequest(10, productId)?.let { scope.emit(it) }

    }

}
