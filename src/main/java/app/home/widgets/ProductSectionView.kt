/*
 * Shows a titled section of product cards in a staggered grid that does not scroll by itself, with
 * an optional show-all link. setData does its work only while no products are shown and data is
 * present. It sets the title and link visibility, sizes the grid to fit every row, copies the
 * click callbacks to the adapter and starts a ProductInserter. The inserter then moves products
 * into the adapter's list one at a time, so cards appear gradually. The arg callbacks must be set
 * before setData, because they are copied there.
 */
package app.home.widgets

import app.size.ViewSize as LM
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.binding.AbstractProductSectionBinding
import app.catalog.ProductCardAdapter
import app.category.view.BaseCardView
import app.decor.InsetsItemDecoration
import app.device.isTablet as inDarkLand

import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.components.Product
import com.elmerio.model.components.Settings
import com.elmerio.model.singleton.AppSettingsHolder
import unnamed.applyAppFont
import unnamed.jokerOrAppColor
import unnamed.dpToPx
import unnamed.setViewGone

internal class ProductSectionView(context: Context) : BaseCardView(context) {
    lateinit var languageWords: LanguageWords
    internal var argOnCategoryClick: ((categoryId: String, filterType: Settings.ShowAllTypes) -> Unit)? = null
    internal var argOnItemClick: ((Product) -> Unit)? = null
    internal var argOnBtnLikeClick: ((productId: Long, isFavorite: Boolean) -> Unit)? = null
    internal var argOnNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null
    internal var argOnAddToCartClick: ((productId: Long, eventSource: String) -> Unit)? = null
    val binding: AbstractProductSectionBinding =
        AbstractProductSectionBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false
        )
    /**
     * Backing list shared with the adapter; it starts empty and is filled by ProductInserter.
     */
    private val products = ArrayList<Product>()
    private val adapter = ProductCardAdapter(products).apply { setHasStableIds(true) }
    /**
     * Posts every step of ProductInserter after the first one.
     */
    val updateHandler = Handler()

    init {
        layoutParams = LinearLayout.LayoutParams(LM.MATCH_PARENT.value, LM.WRAP_CONTENT.value, 0f)
        addView(binding.root)
        binding.separatorLine.setBackgroundColor(jokerOrAppColor)
        binding.tvSectionTitle.applyAppFont()
        binding.tvSectionTitle.setTextColor(jokerOrAppColor)
        binding.tvShowAll.text = languageWords.blocks.home["display_all"]
        binding.rvProducts.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(40)
            val dim6 = dpToPx(6f)
            // Nested scrolling is off because setData sets the grid's height so every row shows at
            // once.
            isNestedScrollingEnabled = false
            addItemDecoration(InsetsItemDecoration(intArrayOf(dim6, dim6, dim6, dim6)))
            adapter = this@ProductSectionView.adapter
            // Three columns when context.inDarkLand() is true, two otherwise; setData uses the
            // same test to pick the divisor for its row count.
            layoutManager = StaggeredGridLayoutManager(
                if (context.inDarkLand()) 3 else 2,
                StaggeredGridLayoutManager.VERTICAL,
            )
        }
        setPadding(0, dpToPx(16f), 0, 0)
    }

    internal fun setData(data: Settings?) = with(binding) {
        // Once products have been inserted, later calls change nothing, and a null data leaves the
        // view as it is.
        if (products.isEmpty() && data != null) {
            if (data.title.isNullOrEmpty()) {
                separatorLine.setViewGone()
                tvSectionTitle.setViewGone()
            } else {
                separatorLine.setViewGone(false)
                tvSectionTitle.setViewGone(false)
                tvSectionTitle.text = data.title
            }
            val isChosenProducts = data.type == Settings.ShowAllTypes.chosen_products
            val listsByType = data.type == Settings.ShowAllTypes.latest_products || data.type == Settings.ShowAllTypes.most_sales
            // Hidden for chosen products, and without a categoryId unless the list is picked by its type.
            tvShowAll.setViewGone(isChosenProducts || (data.categoryId.isNullOrEmpty() && !listsByType))
            // A missing categoryId is sent as an empty string, together with the section type.
            tvShowAll.setOnClickListener {
                argOnCategoryClick?.invoke(data.categoryId.orEmpty(), data.type)
            }
            // If items is null, nothing below runs and no products are inserted. The row count is
            // a ceiling division: 7 items give 9 / 3 = 3 rows with three columns, and (7 + 1) / 2
            // = 4 rows with two.
            data.items?.let { items ->
                var size = items.size()
                // Number of rows needed for the items in 3 or 2 columns
                size =
                    if (context.inDarkLand())
                        (size..size + 3).first { it % 3 == 0 } / 3
                    else if (size % 2 == 0)
                        size / 2
                    else
                        (size + 1) / 2
                val extraSpace = 6
                // Cell height in pixels, taller when the app-wide product cell image size is
                // large.
                val selectedHeight = if (AppSettingsHolder.getInstance()
                        .productCellStyleStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
                    this@ProductSectionView.resources.getDimension(
                        R.dimen.long_height_product_cell
                    )
                } else {
                    this@ProductSectionView.resources.getDimension(
                        R.dimen.short_height_product_cell
                    )
                }
                val layoutParams = rvProducts.layoutParams
                // Grid height is rows times (cell height + 6), e.g. 3 rows of a 200 px cell give
                // 618 px.
                layoutParams.height = (((selectedHeight
                        + extraSpace)
                        * size)).toInt()
                rvProducts.layoutParams = layoutParams
                adapter.onProductClick = argOnItemClick
                adapter.onLikeClick = argOnBtnLikeClick
                adapter.onNotifyMeClick = argOnNotifyMeClick
                adapter.onAddToCartClick = argOnAddToCartClick
                // The section's own product list is consumed, because the inserter removes from it
                // as it goes.
                val modifiableList = data.products
                // run() here only schedules the first step, 500 ms from now, on a new Handler.
                ProductInserter(
                    modifiableList,
                    this@ProductSectionView
                ).run { Handler().postDelayed(this, 500) }
            }
        }
    }

    // Moves the products into the adapter one at a time
    class ProductInserter(
        private val list: ArrayList<Product>,
        private val view: ProductSectionView
    ) : Runnable {

        /**
         * Each call moves the head of the list to the end of view.products, notifies that one
         * position and reposts itself 200 ms later. Once the list is empty, it removes its pending
         * posts instead.
         */
        override fun run() {
            if (list.isNotEmpty()) {
                view.products.add(list.removeAt(0))
                view.adapter.notifyItemInserted(view.products.size - 1)
                view.updateHandler.postDelayed(this, 200)
            } else {
                view.updateHandler.removeCallbacks(this)
            }
        }
    }

    private companion object {
        private const val INITIAL_VALUE: Int = 0
    }
}
