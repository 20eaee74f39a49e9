package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The attached child at index, or null when fewer children are attached.
 */
fun RecyclerView.findViewAt(index: Int): View? = getChildAt(index)
