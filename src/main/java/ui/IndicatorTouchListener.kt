package ui

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator
import java.util.WeakHashMap

/** Notes when the user touches the slider, so that AutoPlayRunnable skips the next tick. */
class IndicatorTouchListener(private val pagerIndicator: PagerIndicator) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        lastTouch[pagerIndicator] = SystemClock.uptimeMillis()
        return false
    }

    companion object {
        val lastTouch = WeakHashMap<PagerIndicator, Long>()
    }
}
