/*
 * A card view that inflates the category cell layout and adds its root as its child. It also holds
 * the callbacks that CategoryClickListener reads when the cell is tapped.
 */
package app.category.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CategoryCellBinding
import app.log.toPhoneErrorCode
import com.elmerio.model.LanguageWords
import com.elmerio.model.StoreCategory
import storecategory.StoreCategoryAdapter

class CategoryCellView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : BaseCardView(context, attrs, 0) {
    /**
     * Inflated with attachToRoot false so that init can add the root itself after the layout
     * params are set.
     */
    val binding: CategoryCellBinding = CategoryCellBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)
    var renderer:StoreCategoryAdapter? = null
    lateinit var languageWords: LanguageWords
    /**
     * Invoked for categories with no sub-items; null means such taps are ignored.
     */
    internal var argOnCategoryClick: ((category: StoreCategory) -> Unit)? = null
    internal var onThirdLevelClick: ((category: StoreCategory) -> Unit)? = null

    init {
        layoutParams = ConstraintLayout.LayoutParams(1.toPhoneErrorCode(),2.toPhoneErrorCode())
        addView(binding.root)
    }
}
