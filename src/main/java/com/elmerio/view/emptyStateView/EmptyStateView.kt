/*
 * An empty-state panel with an icon, a title and a message held in a view binding. When the view
 * is inflated from XML, attributes read through Styleables.hideMessageAttrs set the fonts, the
 * icon size, the title color, the texts and whether the message is hidden. The setters below later
 * replace the texts or the icon.
 */
package com.elmerio.view.emptyStateView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.l_2
import app.binding.EmptyStateBindingBase
import styleable.Styleables
import listeners.ClickListeners
import unnamed.applyAppFont
import unnamed.setViewGone

class EmptyStateView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, DEFAULT_FLAG) {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Inflated without attaching to this view, so init adds the root itself exactly once.
     */
    val binding =
        EmptyStateBindingBase.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this, false)

    init {

        addView(binding.root)

        // A view built in code passes null attrs and gets no styling or texts here, only the
        // container click listener.
        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    attrs, Styleables.hideMessageAttrs,
                    DEFAULT_FLAG, DEFAULT_FLAG
                )
            binding.tvEmptyStateTitle.applyAppFont(0)
            binding.tvEmptyStateMessage.applyAppFont(0)
            // Reads a dimension at index 2; if it is absent, the icon text size becomes 0.
            binding.icon.textSize = typedArray.getDimension(2, 0f)
            binding.tvEmptyStateTitle.setTextColor(typedArray.getColor(6, Color.BLACK))

            binding.tvEmptyStateTitle.text = typedArray.getString(5)
            binding.tvEmptyStateMessage.text = typedArray.getString(4)
            // Reads a boolean at index 0 and hides the message when it is true.
            binding.tvEmptyStateMessage.setViewGone(typedArray.getBoolean(0, false))

            // A nonzero int at index 1 selects the icon text through l_2.x. Zero or a missing
            // value falls back to the string at index 3, or to an empty string.
            if (typedArray.getInt(1, DEFAULT_FLAG) != DEFAULT_FLAG) {
                binding.icon.text = l_2.x(typedArray.getInt(1, DEFAULT_FLAG))
            } else {
                binding.icon.text = typedArray.getString(3).orEmpty()
            }
            // Recycled only after the last read, because reading from a recycled TypedArray is not
            // allowed.
            typedArray.recycle()
        }
        // Set whether or not attrs was present.
        binding.container.setOnClickListener(ClickListeners.containerClickListener)
    }

    fun setTextMessage(message: String) {
        binding.tvEmptyStateMessage.text = message

    }

    fun setTextTitle(title: String?) {
        binding.tvEmptyStateTitle.text = title
    }

    fun setIcon(message: String) {
        binding.icon.text = message
    }

}
