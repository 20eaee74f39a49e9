/*
 * Removes a product from favorites through the repository's service by id.
 */
package app.repository

 suspend fun ProductsRepository.postDeleteFromFavorites(pId: Long) = service.removeFavorite(pId)
