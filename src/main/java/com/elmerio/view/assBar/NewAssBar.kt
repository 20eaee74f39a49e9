/*
 * Hosts a category tab strip and a search bar as two children of one bar, and decides which of
 * them, if either, is shown. The host and both children start hidden and share the action bar
 * colour from AppSettingsHolder, so nothing appears until showBar picks a type. populateCategories
 * rebuilds the tabs from the store categories. setSearchListeners hands the search adapter's
 * callbacks to the caller, hiding the keyboard first. setHint and setItemsAutoComplete pass their
 * values straight through to the search bar.
 */
package com.elmerio.view.assBar

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import categories.CategoriesTabBar
import com.elmerio.model.ResponseListModel
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.enums.AssistantBarType
import com.elmerio.model.components.Product
import com.elmerio.model.singleton.AppSettingsHolder
import app.layout.constraintParams
import app.search.SearchBarView2
import unnamed.applyAppFont
import unnamed.dpToPx

class NewAssBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Hidden at creation; only showBar makes it visible.
     */
    internal val categoriesBar: CategoriesTabBar = CategoriesTabBar(context).apply {
        visibility = View.GONE
        setBackgroundColor(AppSettingsHolder.getInstance().actionBarColor)
        layoutParams = constraintParams(1, 2, 0,0,12)
    }

    internal val searchBar: SearchBarView2 = SearchBarView2(context).apply {
        visibility = View.GONE
        setBackgroundColor(AppSettingsHolder.getInstance().actionBarColor)
        layoutParams = constraintParams(1, 2, 0,0,12)
    }
    init {
        visibility = View.GONE
        setBackgroundColor(AppSettingsHolder.getInstance().actionBarColor)
        addView(categoriesBar)
        addView(searchBar)
    }


    /**
     * With didClickOnBackArrow set, the call toggles search: it opens search when either the
     * search bar or the host is hidden, otherwise it closes search. Without the flag, the type
     * alone picks exactly one child, and null or any other type hides the whole bar. Example:
     * showBar(Category, true) while search is open hides search and the keyboard and shows
     * categories, and the host stays visible.
     */
    fun showBar(assBarType: AssistantBarType?, didClickOnBackArrow: Boolean = false,) {
        if (didClickOnBackArrow) {
            // Also true when the search bar is still VISIBLE but the host was hidden, so search
            // reopens rather than closing.
            if (searchBar.visibility == View.GONE || visibility == View.GONE) {
                searchBar.visibility = View.VISIBLE
                l_2.n(context)
                searchBar.binding.searchView.etSearch.requestFocus()
                this@NewAssBar.visibility = View.VISIBLE
                categoriesBar.visibility = View.GONE
            } else {
                searchBar.visibility = View.GONE
                searchBar.hideKeyboard()
                // The host's own visibility is left as is here, so it stays visible with the
                // categories showing.
                if (assBarType == AssistantBarType.Category) {
                    categoriesBar.visibility = View.VISIBLE
                } else
                    this.visibility = View.GONE
            }
        } else {

            when {
                assBarType == AssistantBarType.Category -> {
                    this.visibility = View.VISIBLE
                    categoriesBar.visibility = View.VISIBLE
                    searchBar.visibility = View.GONE
                }
                assBarType == AssistantBarType.Search -> {
                    this.visibility = View.VISIBLE
                    categoriesBar.visibility = View.GONE
                    searchBar.visibility = View.VISIBLE
                }
                else -> this.visibility = View.GONE
            }
        }
    }

    /**
     * Each entry in categoriesBar.categories becomes one tab, in list order, so three items give
     * four tabs, with tab 0 titled mainTitle.
     */
    fun populateCategories(items: ArrayList<StoreCategory>, mainTitle: String) {
        categoriesBar.reset()
        // The first tab is the main item, followed by the store categories
        val mainCategory = StoreCategory()
        mainCategory.name = mainTitle
        // The list is cleared so that a repeated call replaces the earlier categories instead of
        // appending to them.
        categoriesBar.categories.clear()
        categoriesBar.categories.add(mainCategory)
        categoriesBar.categories.addAll(items)
        for (category in categoriesBar.categories) {
            val tabView = TextView(categoriesBar.context).apply {
                textSize = 14F
                setTextColor(categoriesBar.itemTextColor)
                applyAppFont()
                text = category.name
                gravity = Gravity.CENTER
                // Long names stay on one line and are cut with an ellipsis at the end.
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                val horizontalPadding = dpToPx(5F)
                setPadding(horizontalPadding, 0, horizontalPadding, 0)
                // The width wraps the text, so each tab is as wide as its label plus 5dp on each
                // side.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            val tab = categoriesBar.newTab()
            tab.setCustomView(tabView)
            categoriesBar.addTab(tab)
        }
        categoriesBar.addOnTabSelectedListener(categoriesBar)
        // Handler() is bound to the current thread's looper, so updateTabsLayout runs on a later
        // turn of that looper, after this method returns.
        Handler().post { categoriesBar.updateTabsLayout() }
    }

    /**
     * Both callbacks hide the keyboard before they forward. The load-more path sends the search
     * field's current text as the keyword.
     */
    fun setSearchListeners(onProductSelectedFun: (Long, String) -> Unit, onSearchKeywordClickedFun: (String) -> Unit) {
        searchBar.adapter.onItemClick = { productId, productName ->
            searchBar.hideKeyboard()
            onProductSelectedFun(productId, productName)
        }
        searchBar.adapter.onLoadMore = {
            searchBar.hideKeyboard()
            onSearchKeywordClickedFun(searchBar.binding.searchBarView.etSearch.text.toString())
        }
    }

    internal fun setHint(hint: String) {
        searchBar.setHint(hint)
    }

    /**
     * A null model or null data becomes an empty list, so setData always receives a list.
     */
    internal fun setItemsAutoComplete(autoCompleteModel: ResponseListModel<Product>?) {
        val listData = autoCompleteModel?.data ?: ArrayList()
        searchBar.setData(listData)
    }

}
