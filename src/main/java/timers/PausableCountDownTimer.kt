package timers

import android.os.CountDownTimer
import android.os.SystemClock

/**
 * A countdown that can be stopped and later resumed from where it stood. It starts paused with
 * the whole of totalMillis left; resume() runs it, cancel() stops it, and computeRemaining() tells
 * how much is left at this moment.
 */
abstract class PausableCountDownTimer(
    val totalMillis: Long = 60_000L,
    private val intervalMillis: Long = 1_000L
) {
    var remainingMillis: Long = totalMillis

    var isPaused = true
        private set

    var isFinished = false
        private set

    private var endsAtMillis = 0L
    private var timer: CountDownTimer? = null

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun computeRemaining(): Long =
        if (isPaused) remainingMillis else maxOf(0L, endsAtMillis - SystemClock.elapsedRealtime())

    @Synchronized
    fun resume() {
        if (!isPaused || isFinished) return
        isPaused = false
        endsAtMillis = SystemClock.elapsedRealtime() + remainingMillis
        timer = object : CountDownTimer(remainingMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                this@PausableCountDownTimer.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                remainingMillis = 0L
                isFinished = true
                isPaused = true
                this@PausableCountDownTimer.onFinish()
            }
        }.start()
    }

    @Synchronized
    fun cancel() {
        timer?.cancel()
        timer = null
        isPaused = true
    }
}
