/*
 * Suspends until service.getFavorites() answers and returns that result unchanged, without a Flow.
 */
package app.repository

suspend fun ProductsRepository.fetchFavorites() = service.getFavorites()
