package io.sentry.android.core

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Tick state of the main-thread watchdog: i is the last tick, j whether the current stall was
 * already reported. Posting a reset to the main thread clears both.
 */
class a_2 {
    @JvmField
    val i = AtomicLong(0L)

    @JvmField
    val j = AtomicBoolean(false)
}
