/*
 * Logs the user out by forwarding directly to authApi.logout.
 */
package app.repository

suspend fun AuthRepository.logoutUser() = authApi.logout()
