package ui

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator

/**
 * Moves the slider one slide on every 5 s tick while the indicator's auto play is on and the
 * slider is on screen.
 */
class AutoPlayRunnable(
    private val pagerIndicator: PagerIndicator,
    private val slider: RecyclerView?,
    private val slideCount: Int,
    private val handler: Handler
) : Runnable {

    init {
        pagerIndicator.autoPlay = true
    }

    override fun run() {
        val recyclerView = slider ?: return
        if (!pagerIndicator.autoPlay || slideCount <= 1 || !recyclerView.isAttachedToWindow) return
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        recyclerView.smoothScrollToPosition(first + 1)
        handler.postDelayed(this, 5000)
    }
}
