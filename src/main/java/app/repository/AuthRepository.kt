/*
 * Exposes logout as BaseRepositoryToFlow.toFlow wrapping the logoutUser suspend call.
 */
package app.repository

import app.api.AuthApi
import app.base.BaseRepository

class AuthRepository(val authApi: AuthApi) : BaseRepository() {
    fun logout() = BaseRepositoryToFlow.toFlow(this) { logoutUser() }
}
