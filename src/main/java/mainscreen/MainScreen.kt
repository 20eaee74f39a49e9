/*
 * Top-level forms of MainActivity's checkCartStatus and loadUserData extensions, which pass the
 * arguments on unchanged.
 */
package mainscreen

import app.mainactivity.callbacks.checkCartStatus
import app.mainactivity.callbacks.loadUserData
import com.elmerio.controller.activities.mainActivity.MainActivity

fun checkCartStatus(activity: MainActivity, passedCartId: Any?, mallProductCount: String?) =
    activity.checkCartStatus(passedCartId, mallProductCount)

fun loadUserData(activity: MainActivity) = activity.loadUserData()
