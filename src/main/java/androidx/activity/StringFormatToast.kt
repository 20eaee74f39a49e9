@file:JvmName("StringFormatKt")
@file:JvmMultifileClass

package androidx.activity

import android.content.Context
import app.util2.AppUtils

/**
 * type 1 is success, 2 failure, 3 a star-coloured notice.
 */
fun showToast(context: Context, message: String?, type: Int) {
    AppUtils.showCustomToast(context, message ?: "", type)
}
