package com.elmerio.appTool.layoutsManager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out one extra screen beyond the visible area, so the next items are already bound when
 * the list scrolls to them.
 */
class PreCachingLayoutManager(private val context: Context) : LinearLayoutManager(context) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val displayMetrics = context.resources.displayMetrics
        val screenSize = if (orientation == RecyclerView.HORIZONTAL) {
            displayMetrics.widthPixels
        } else {
            displayMetrics.heightPixels
        }
        extraLayoutSpace[0] = screenSize
        extraLayoutSpace[1] = screenSize
    }
}
