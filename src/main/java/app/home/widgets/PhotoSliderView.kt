/*
 * Builds a horizontal photo carousel that snaps to one page at a time, from an inflated layout
 * whose RecyclerView shows items from a PhotoSliderAdapter. Everything is wired once in init: the
 * adapter and the horizontal layout manager are attached to the list, then PagerSnapHelper makes
 * each fling settle on a single item.
 */
package app.home.widgets

import app.size.ViewSize as LM
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import app.binding.PagerRecyclerBinding
import app.catalog.PhotoSliderAdapter

internal class PhotoSliderView(context: Context) : ConstraintLayout(context) {
    internal var argOnPhotoSliderClick: ((photoId: Int) -> Unit)? = null
    internal val photoAdapter = PhotoSliderAdapter()
    var layoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    val binding = PagerRecyclerBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false
    )

    init {
        // Fills the parent's width while the height follows the slider's content.
        layoutParams = FrameLayout.LayoutParams(LM.MATCH_PARENT.value, LM.WRAP_CONTENT.value, 0)
        addView(binding.root)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = photoAdapter
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        // Keeps up to 10 off-screen item views ready, so swiping back and forth does not rebind
        // them.
        recyclerView.setItemViewCacheSize(10)
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        recyclerView.setOnTouchListener(TouchOwnerListener(this))
    }

}
