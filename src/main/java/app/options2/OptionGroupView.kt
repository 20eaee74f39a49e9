/*
 * A container that stacks a gray title above a horizontal RecyclerView of option values for one
 * ProductOption. The values list is shared by reference with OptionValueAdapter, so setData
 * refills it in place and calls notifyDataSetChanged rather than building a new adapter. Clicks
 * come back from the adapter through onSelectionChanged, which each setData call installs. That
 * callback updates the isSelected flags and then forwards to onItemClick.
 */
package app.options2

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.d_2
import app.views.ContainerView as BaseContainerView
import app.extensions.AppHelpers.Companion.frameLayoutParams
import app.extensions.AppHelpers.Companion.linearLayoutParams
import com.elmerio.model.components.ProductOption
import unnamed.applyAppFont
import unnamed.dpToPx

class OptionGroupView : BaseContainerView<LinearLayout> {
    private val titleView = TextView(context).apply {
        applyAppFont(1)
        setTextColor(Color.GRAY)
    }
    private val values = arrayListOf<ProductOption.OptionValue>()
    /**
     * Property initializers run before the constructor body, so the adapter already exists when
     * the RecyclerView is built below.
     */
    private val adapter = OptionValueAdapter(values).apply {

        setHasStableIds(true)
    }

    internal var onItemClick: ((newItem: ProductOption.OptionValue, oldItem: ProductOption.OptionValue) -> Unit)? = null

    constructor(context: Context) : super(context, LinearLayout(context)) {
        RecyclerView(context, null).apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@OptionGroupView.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutParams =
                frameLayoutParams(width = 1, height = 2).apply { setMargins(0, dpToPx(8f), 0, 0) }

        }.also {
            subContainer.apply { orientation = LinearLayout.VERTICAL }
            subContainer.addView(titleView)
            subContainer.addView(it)
            layoutParams = linearLayoutParams(width = 1, height = 2)
            addView(subContainer)
        }
    }

    internal fun setData(item: ProductOption) {
        titleView.apply {
            text = item.name
            // A null required flag counts as not required.
            if (item.required == true) {
                d_2.c(this, " *", Color.RED)
            }
        }
        // When the option has no values, the previous list and selection callback stay in place.
        item.values?.let { selectableList ->
            values.clear()
            selectableList.forEachIndexed { _, optionValue ->
                values.add(optionValue)
            }
            adapter.onSelectionChanged = { newItem, oldItem ->
                try {
                    // It changes the items Data and updates the UI.
                    oldItem.isSelected = false
                    newItem.isSelected = true
                    adapter.notifyDataSetChanged()
                    // The catch stops an exception from the flag updates or from the outside
                    // callback from leaving the click handler. The exception is only printed.
                    onItemClick?.invoke(newItem, oldItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            adapter.notifyDataSetChanged()
        }
    }
}
