/*
 * Runs one product query for a LiveData builder and brackets its result with two marker emissions.
 * The constructor fixes every query parameter. invoke emits a status-3 Resource tagged with
 * requestID, then suspends on repo.handleRequest with those parameters. It emits that result only
 * when it is non-null, and finishes with a status-4 Resource.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.cart.Resource
import com.elmerio.repo.ProductsRequests
import java.util.ArrayList

class ProductsMakeRequest(
    val requestID: Int,
    private val repo: ProductsRequests,
    val categoryId: Long,
    private val query: String,
    private val page: Int,
    private val perPage: Int,
    private val sortOrder: String,
    private val minPrice: String,
    private val maxPrice: String?,
    private val brand: String,
    private val color: String,
    private val size: String,
    private val status: String,
    private val tag: String,
    private val productIds: ArrayList<Long>?,
    private val from_time: Long,
    private val to_time: Long
) {
    /**
     * Call this from inside the liveData block that owns scope. The status-4 marker is emitted
     * even when the repository returns null. If handleRequest throws, the status-4 marker is never
     * emitted.
     */
    suspend fun invoke(scope: LiveDataScope<Resource<*>>) {
        scope.emit(
            Resource(
                status = 3,
                data = null,
                reqId = requestID
            )
        )
        val handleRequest = repo.handleRequest(
            requestID,
            categoryId,
            query,
            page,
            perPage,
            sortOrder,
            minPrice,
            maxPrice,
            brand,
            color,
            size,
            status,
            tag,
            productIds,
            from_time,
            to_time
        )
        if (handleRequest != null)
            scope.emit(handleRequest)
        scope.emit(
            Resource(
                status = 4,
                data = null,
                reqId = requestID
            )
        )

    }
}
