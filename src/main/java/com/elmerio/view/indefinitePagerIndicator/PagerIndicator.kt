/*
 * A page indicator for a horizontal slider RecyclerView. setupIndicator picks a numeric counter or
 * a row of dots (one adapter item per slide) based on AppSettingsHolder's sliderIndicatorType. It
 * can also start autoplay on a Handler, and it attaches a scroll listener to the slider. When
 * scrolling stops, that listener reduces the first visible position modulo the slide count. It
 * then moves the active state between indicator holders or rewrites the counter text. currentPage
 * is shared by this view and the listener and holds the index last made active.
 */
package com.elmerio.view.indefinitePagerIndicator

import adapters.findViewAt
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aynmacom.com.R
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.singleton.AppSettingsHolder
import app.binding.RecyclerTitleBinding
import app.decor.InsetsItemDecoration
import ui.AutoPlayRunnable
import ui.IndicatorAdapter
import ui.IndicatorHolder
import ui.IndicatorTouchListener
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.setViewGone
import app.log.PhoneNumberHelper

class PagerIndicator(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs){


    var autoPlay = false
    /**
     * Index of the dot last made active by the scroll listener; it starts at 0, matching the first
     * slide.
     */
    private var currentPage = initialPage

    private val indicatorAdapter = IndicatorAdapter()

    /**
     * Inflated unattached and added in init.
     */
    var binding = RecyclerTitleBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)

    init {
        layoutParams= LayoutParams(PhoneNumberHelper.toPhoneErrorCode(2), PhoneNumberHelper.toPhoneErrorCode(2))
        addView(binding.root)

        binding.rvIndicator.adapter = indicatorAdapter

        binding.rvIndicator.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        val margin = dpToPx(4f)
        binding.rvIndicator.addItemDecoration(InsetsItemDecoration(intArrayOf(0,0,margin,margin)))
        setPadding(dpToPx(8f),margin,dpToPx(8f),margin)
    }


    fun setupIndicator(rvHome: RecyclerView?, sliderCount: Int, autoPlay: Boolean) {
        // Only the dots branch fills the adapter, so only in that mode do later calls skip this
        // setup.
        if (indicatorAdapter.items.isEmpty()) {

            if (AppSettingsHolder.instance.sliderIndicatorType == ComponentsStyle.IndicatorType.numeric) {
                binding.rvIndicator.setViewGone(true)
                binding.tvCountIndicator.setViewGone(false)
                val color = ContextCompat.getColor(context, R.color.transparent_light_border)
                val shape = b1_2.d(0, 0, -1, dpToPxFloat(180f))
                if (color != 0) {
                    shape.setColor(ColorStateList.valueOf(color))
                }
                binding.tvCountIndicator.background = shape
                // The format is "count / current", e.g. 5 slides start as "5 / 1"; the scroll
                // listener uses the same order.
                binding.tvCountIndicator.text="$sliderCount / 1"
            }
            else {
                binding.rvIndicator.setViewGone(false)
                binding.tvCountIndicator.setViewGone(true)
                indicatorAdapter.items.clear()
                for (i in 0 until sliderCount) {
                    indicatorAdapter.items.add(i)
                }
                indicatorAdapter.notifyDataSetChanged()
                // With 0 or 1 slides the dots row is hidden and the method returns before autoplay
                // and the scroll listener are attached; the numeric branch has no such early
                // return.
                if(sliderCount<=1){
                    binding.rvIndicator.setViewGone(true)
                    return
                }
            }
            // Handler() binds to the calling thread's looper, so this must run on a looper thread.
            // The first AutoPlayRunnable run is posted 5000 ms later.
            if(autoPlay==true){
                rvHome?.setOnTouchListener(IndicatorTouchListener(this))
            val handler = Handler()
            handler?.postDelayed(AutoPlayRunnable(this,rvHome,sliderCount,handler), 5000)}
            rvHome?.addOnScrollListener(PagerIndicatorScrollListener(
                sliderCount,
                this
            ))

        }
    }
    companion object {
        private const val initialPage = 0
    }
    /**
     * A nested, not inner, class: it gets the indicator explicitly and can still read and write
     * its private currentPage.
     */
    class PagerIndicatorScrollListener( private val pageCount: Int,  private val pagerIndicator: PagerIndicator): RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // findFirstVisibleItemPosition can return -1 when nothing is laid out; -1 % n
                // stays -1 in Kotlin, which the currentPos >= 0 checks below reject.
                val pastVisibleItems = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                // Guards the modulo below against division by zero.
                if(pageCount == 0) return
                // Maps slider positions onto pages, e.g. pageCount 3 with first visible item 7
                // gives page 1.
                val currentPos = pastVisibleItems % pageCount
                if (AppSettingsHolder.instance.sliderIndicatorType != ComponentsStyle.IndicatorType.numeric) {
                    // The previous dot is cleared only if a child exists at that index.
                    if (pagerIndicator.binding.rvIndicator.childCount > pagerIndicator.currentPage && currentPos >= 0)
                        pagerIndicator.binding.rvIndicator.findViewAt(pagerIndicator.currentPage)?.let {
                            (it as? IndicatorHolder)?.setActive(false)
                        }
                    // currentPage changes only when the new dot could be found and activated.
                    if (pagerIndicator.binding.rvIndicator.childCount > currentPos && currentPos >= 0) {
                        (pagerIndicator.binding.rvIndicator.findViewAt(currentPos) as? IndicatorHolder)?.setActive(true)
                        pagerIndicator.currentPage = currentPos
                    }

                }
                else{
                    // E.g. pageCount 5 and currentPos 2 shows "5 / 3".
                    pagerIndicator.binding.tvCountIndicator.text = "$pageCount / ${currentPos + 1}"
                }
            }
        }
    }
}
