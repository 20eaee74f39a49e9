package ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator

/**
 * Stops the indicator's auto play once the user touches the slider; the touch itself still
 * reaches the slider.
 */
class IndicatorTouchListener(private val pagerIndicator: PagerIndicator) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        pagerIndicator.autoPlay = false
        return false
    }
}
