package storecategory

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.view.CategoryCellView
import app.category.view.CategoryClickListener
import com.aynmacom.com.R
import com.elmerio.model.StoreCategory
import unnamed.getViewThemeAttrValue

/**
 * The categories tab list. The top level (isSubLevel false) opens and closes its categories in
 * place; each open category shows its children through a sub-level adapter, whose categories with
 * children of their own go to onThirdLevelClick instead.
 */
class StoreCategoryAdapter(private val isSubLevel: Boolean) :
    RecyclerView.Adapter<StoreCategoryAdapter.CategoryHolder>() {

    val items = ArrayList<StoreCategory>()

    /**
     * True once any category has a third level.
     */
    var isExpanded = false
    var onCategoryClick: ((StoreCategory?) -> Unit)? = null
    var onThirdLevelClick: ((StoreCategory?) -> Unit)? = null

    class CategoryHolder(val cell: CategoryCellView) : RecyclerView.ViewHolder(cell)

    fun setCategories(categories: ArrayList<StoreCategory>) {
        items.clear()
        items.addAll(categories)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val cell = CategoryCellView(parent.context)
        cell.binding.rvSubCategory.layoutManager = LinearLayoutManager(parent.context)
        return CategoryHolder(cell)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val category = items[position]
        val cell = holder.cell
        val opensInPlace = !isSubLevel && !category.items.isNullOrEmpty()
        cell.binding.tvName.text = category.name
        cell.argOnCategoryClick = onCategoryClick
        cell.onThirdLevelClick = onThirdLevelClick

        // Recycled cells take the open state of the category they now show.
        cell.binding.ivArrow.visibility = if (opensInPlace) View.VISIBLE else View.GONE
        cell.binding.ivArrow.setImageResource(if (category.isOpen) R.drawable.ic_arrow_down else R.drawable.ic_arrow)
        cell.binding.rvSubCategory.visibility = if (opensInPlace && category.isOpen) View.VISIBLE else View.GONE
        cell.setBackgroundColor(
            getViewThemeAttrValue(cell, if (opensInPlace && category.isOpen) R.color.lighter_border else R.color.white)
        )

        cell.renderer = if (opensInPlace) {
            StoreCategoryAdapter(true).also { subLevel ->
                subLevel.onCategoryClick = onCategoryClick
                subLevel.onThirdLevelClick = onThirdLevelClick
                subLevel.setCategories(category.items!!)
            }
        } else {
            null
        }
        cell.binding.rvSubCategory.adapter = cell.renderer
        cell.setOnClickListener(CategoryClickListener(category, cell, isSubLevel, isSubLevel))
    }
}
