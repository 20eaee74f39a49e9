/*
 * Lets a Context be asked for the isRtl value of app.helpers.
 */
package helpers

import android.content.Context
import app.helpers.isRtl

fun Context.isRTL(): Boolean = isRtl
