/*
 * Deletes the account by forwarding directly to the repository's authApi.
 */
package app.repository

suspend fun AuthRepository.deleteAccount() = authApi.deleteAccount()
