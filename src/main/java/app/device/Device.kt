package app.device

import android.content.Context

/**
 * A screen at least 600dp wide on its shorter side counts as a tablet; no context counts as a
 * phone.
 */
fun Context?.isTablet(): Boolean = this != null && resources.configuration.smallestScreenWidthDp >= 600
