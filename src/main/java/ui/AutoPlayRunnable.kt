package ui

import android.os.Handler
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator

/**
 * Moves the slider one page on every 5000 ms while the indicator is shown; a tick within 5000 ms
 * of the user's last touch is skipped. After the last page it goes back to the first.
 */
class AutoPlayRunnable(
    private val pagerIndicator: PagerIndicator,
    private val slider: RecyclerView?,
    private val sliderCount: Int,
    private val handler: Handler
) : Runnable {

    override fun run() {
        if (slider == null || !pagerIndicator.isAttachedToWindow) return
        val touched = IndicatorTouchListener.lastTouch[pagerIndicator]
        if (touched == null || SystemClock.uptimeMillis() - touched >= DELAY) {
            val current = (slider.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            slider.smoothScrollToPosition((current + 1) % sliderCount)
        }
        handler.postDelayed(this, DELAY)
    }

    private companion object {
        const val DELAY = 5000L
    }
}
