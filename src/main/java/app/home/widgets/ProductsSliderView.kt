/*
 * Shows a titled, horizontally scrolling row of products with a show-all link, and takes its
 * height from the app's product-cell image style. Callers assign the arg callbacks and then call
 * setData. setData copies those callbacks into the AnimatedProductAdapter and adds the products,
 * but only while the adapter holds none, so the first call that fills it fixes both content and
 * callbacks.
 */
package app.home.widgets

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProductsSliderBinding
import app.catalog.AnimatedProductAdapter
import app.category.view.BaseCardView
import app.decor.InsetsItemDecoration
import app.layout.LayoutSize
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.getJokerOrAppColor
import unnamed.setViewGone
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.components.Product
import com.elmerio.model.components.Settings
import com.elmerio.model.singleton.AppSettingsHolder

class ProductsSliderView(context: Context) : BaseCardView(context, 7) {

    lateinit var languageWords: LanguageWords

    /**
     * These are read only inside setData, so assigning one after the list is filled does not reach
     * the adapter. The exception is argOnCategoryClick: the show-all listener reads it on every
     * click.
     */
    internal var argOnItemClick: ((Product) -> Unit)? = null
    internal var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    internal var argOnAddToCartClick: ((Long, String?) -> Unit)? = null
    internal var argOnCategoryClick: ((String?, Settings.ShowAllTypes?) -> Unit)? = null
    internal var argOnNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    /**
     * Adapters
     */
    private val productsAdapter = AnimatedProductAdapter().apply {
        setHasStableIds(true)
    }

    /**
     * binding
     */
    val binding: ProductsSliderBinding = ProductsSliderBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false
    )

    init {

        // Row height is the cell height for the image style plus dpToPx(50f). For example, a
        // large-image style whose dimension resolves to 300 px gets 300 px plus that extra. Any
        // style other than large uses the short dimension.
        when(AppSettingsHolder.instance.productCellStyleStyle.imageSize) {
            ComponentsStyle.ProductCellImageSize.large -> {
                resources.getDimension(R.dimen.long_height_product_cell).toInt()
            }
            else -> {
                resources.getDimension(R.dimen.short_height_product_cell).toInt()
            }
        }.plus(dpToPx(50f)).let {
            layoutParams = ConstraintLayout.LayoutParams(LayoutSize.MATCH.value, it)
            addView(binding.root)
        }

        binding.tvShowAll.text = languageWords.blocks.home["display_all"]
        binding.separatorLine.setBackgroundColor(getJokerOrAppColor())
        binding.tvSectionTitle.applyAppFont(Typeface.BOLD)
        binding.tvSectionTitle.setTextColor(getJokerOrAppColor())

        binding.productsList.apply {
            setItemViewCacheSize(20)
            val space = dpToPx(4f)
            addItemDecoration(InsetsItemDecoration(intArrayOf(space, space, space, space)))
            adapter = productsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        setPadding(0, dpToPx(8f), 0 , 0)
    }

    internal fun setData(productsSession : Settings?){
        // A null session, or a list that already has products, makes this call do nothing.
        if (productsAdapter.products.isEmpty() && productsSession!=null){
            productsSession.title?.let(binding.tvSectionTitle::setText)
            // A null or empty title hides both the title and the separator line; otherwise both
            // are shown with the title text.
            if (productsSession.title.isNullOrEmpty()) {
                binding.separatorLine.setViewGone(true)
                binding.tvSectionTitle.setViewGone(true)
            } else {
                binding.separatorLine.setViewGone(false)
                binding.tvSectionTitle.setViewGone(false)
                binding.tvSectionTitle.text = productsSession.title
            }
            binding.tvShowAll.apply {
                // For example, most_sales with no category id keeps the link visible, and a click
                // passes null and most_sales. chosen_products hides the link even when a category
                // id is present.
                val isChosenProducts = productsSession.type == Settings.ShowAllTypes.chosen_products
                val listsByType = productsSession.type == Settings.ShowAllTypes.latest_products || productsSession.type == Settings.ShowAllTypes.most_sales
                // Hidden for chosen products, and without a category id unless the list is picked by its type.
                setViewGone(isChosenProducts || (productsSession.categoryId.isNullOrEmpty() && !listsByType))
                setOnClickListener {
                    argOnCategoryClick?.invoke(productsSession.categoryId, productsSession.type)
                }
            }
            // When items is null the adapter is left untouched, so the section keeps its title and
            // link but shows no products.
            productsSession.items?.let {

                productsAdapter.apply {
                    onLikeClick = argOnBtnLikeClick
                    onAddToCartClick = this@ProductsSliderView.argOnAddToCartClick
                    onProductClick = this@ProductsSliderView.argOnItemClick
                    onNotifyMeClick = this@ProductsSliderView.argOnNotifyMeClick
                    addProductsAnimated(productsSession.products)
                }
            }
        }
    }

    companion object {
        const val UNSET_POSITION = -1
    }
}
