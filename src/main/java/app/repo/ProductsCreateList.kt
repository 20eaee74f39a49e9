package app.repo

import androidx.lifecycle.LiveDataScope
import app.cart.Resource

class ProductsCreateList(
    private val repository: ProductsRequests,
    private val productId: Long,
    private val limit: Int
) {

    // Runs the product detail requests one after another and emits each non-null result.
    suspend operator fun invoke(scope: LiveDataScope<Resource<*>>) {

        repository.handelRequest(0, productId)?.let { scope.emit(it) }

        // Only type 2 gets the limit and a count of 3. A null result skips its emit, but later
        // requests still run.
        repository.handelRequest(
            2,
            productId,
            limit = limit,
            count = 3
        )?.let {
            scope.emit(it)
        }

        repository.handelRequest(5, productId)?.let { scope.emit(it) }

        repository.handelRequest(10, productId)?.let { scope.emit(it) }

    }

}
