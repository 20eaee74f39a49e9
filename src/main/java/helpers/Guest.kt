package helpers

import com.elmerio.model.singleton.AppSettingsHolder

/**
 * A user without a token is a guest.
 */
fun isGuest(): Boolean = AppSettingsHolder.getInstance().token.isNullOrEmpty()
