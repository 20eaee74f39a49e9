package session

import android.content.Context
import app.prefs.UserCache
import com.elmerio.model.User

/**
 * The user cached at sign-in, or null for a guest.
 */
fun getLoggedUser(context: Context): User? = UserCache.getInstance().getUser(context)
