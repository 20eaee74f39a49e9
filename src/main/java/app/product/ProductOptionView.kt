/*
 * Builds a titled horizontal list of choices for one product option. A vertical inner container
 * holds a bold grey title and a RecyclerView. The adapter shares the optionValues list, so setData
 * refills that same list in place rather than replacing it. Selections made in the adapter go
 * through SelectionChangeHandler, which sets the flags, refreshes rows and forwards both values to
 * onItemClick.
 */
package app.product

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.d_2
import container.ContainerView as BaseContainerView
import unnamed.applyAppFont
import unnamed.dpToPx
import app.extensions.AppHelpers.Companion.frameLayoutParams
import app.extensions.AppHelpers.Companion.linearLayoutParams
import com.elmerio.model.components.ProductOption

class ProductOptionView(context: Context) : BaseContainerView<LinearLayout>(context, LinearLayout(context), 12) {

    private val titleView: TextView = TextView(context).apply {
        applyAppFont(this, Typeface.BOLD)
        setTextColor(Color.GRAY)
    }
    private val optionValues = ArrayList<ProductOption.OptionValue>()
    /**
     * Stable ids rely on the adapter's getItemId, which hashes each value's id.
     */
    val optionAdapter = OptionValueAdapter(optionValues).apply {
        setHasStableIds(true)
    }
    internal var onItemClick:((ProductOption.OptionValue,ProductOption.OptionValue) -> Unit)? = null
    init {
        subContainer.orientation = LinearLayout.VERTICAL
        subContainer.addView(titleView)
        // The list scrolls horizontally and is laid out under the title with an 8dp top margin.
        subContainer.addView(RecyclerView(context, null).apply recyclerView@{
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = optionAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutParams = frameLayoutParams(
                1,
                2,
                0,
                0,
                0,
            ).apply {
                setMargins(0, dpToPx(this@recyclerView, 8f), 0, 0)
            }
        })
        layoutParams =
            linearLayoutParams(1, 2, 0, 0.0f)
        addView(subContainer)
    }

    internal fun setData(item: ProductOption) {
        titleView.text = item.name
        // Only an explicit true marks the option as required. Null counts as not required.
        if (item.required == true) {
            d_2.c(titleView, " *", Color.RED)
        }

        // A null values list leaves the previous items and handler untouched.
        item.values?.let {
            // Clearing and refilling the same instance keeps the adapter's reference valid.
            // Assigning a new list would not reach the adapter.
            optionValues.clear()
            it.forEach {
                optionValues.add(it)
            }
            // The handler reads onItemClick only when a selection happens, so onItemClick can be
            // set before or after setData.
            optionAdapter.onSelectionChanged = SelectionChangeHandler(this)
            optionAdapter.notifyDataSetChanged()
        }
    }

}
