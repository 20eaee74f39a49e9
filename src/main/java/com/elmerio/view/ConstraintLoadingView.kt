/*
 * Shows a loading container inside a wrap-content ConstraintLayout, switched on and off by
 * showLoading and hideLoading through setViewGone.
 */
package com.elmerio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ViewConstraintLoadingBinding
import app.size.ViewSize
import unnamed.setViewGone

class ConstraintLoadingView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Inflated without attaching to this layout, then added once in init.
     */
    var binding: ViewConstraintLoadingBinding =
        ViewConstraintLoadingBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        )

    init {
        layoutParams =
            LayoutParams(ViewSize.WRAP_CONTENT.value, ViewSize.WRAP_CONTENT.value)
        addView(binding.root)
        // An empty listener makes the container clickable, so taps on it are consumed instead of
        // reaching views behind it.
        binding.progressParContainer.setOnClickListener { }

    }


    /**
     * Passes false to setViewGone; hideLoading passes true.
     */
    fun showLoading() {
        binding.progressParContainer.setViewGone(false)
    }

    fun hideLoading() {
        binding.progressParContainer.setViewGone(true)
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
