/*
 * Passes its three arguments unchanged to the cart API's addQuickItem.
 */
package app.repository

suspend fun CartRepository.quickAddToCart(url: Any, timeout: Long, headers: HashMap<String, Any>) = api.addQuickItem(url,timeout,headers)
