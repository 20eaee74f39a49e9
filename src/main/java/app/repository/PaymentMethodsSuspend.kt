/*
 * Suspending callable that forwards each invoke to getPaymentMethods on the data repository's
 * apiService.
 */
package app.repository

class PaymentMethodsSuspend(private val repository: DataRepository) {
    suspend operator fun invoke() = repository.apiService.getPaymentMethods()
}
