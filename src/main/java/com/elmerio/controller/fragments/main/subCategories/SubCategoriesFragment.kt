package com.elmerio.controller.fragments.main.subCategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.subcategories.SubCategoryNavigationLambda
import app.subcategories.SubCategorySelectLambda
import com.elmerio.bases.BaseFragment
import com.elmerio.model.StoreCategory
import com.elmerio.model.enums.FragmentFunctionType
import com.google.gson.Gson
import storecategory.StoreCategoryAdapter

/**
 * The sub-categories of one category, passed as JSON under "store_category" with its title under
 * "the_title". A sub-category without items opens its products; one with items opens this screen
 * again, a level down.
 */
class SubCategoriesFragment : BaseFragment() {

    /**
     * The "has_third_level" argument, passed on when a deeper level is opened.
     */
    val showSubCategories = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSubCategories.value = arguments?.getBoolean("has_third_level") ?: false
        val category = arguments?.getString("store_category")?.let { Gson().fromJson(it, StoreCategory::class.java) }
        (view as RecyclerView).adapter = StoreCategoryAdapter(true).apply {
            onCategoryClick = SubCategoryNavigationLambda(this@SubCategoriesFragment)::invoke
            onThirdLevelClick = SubCategorySelectLambda(this@SubCategoriesFragment)::invoke
            setCategories(category?.items ?: arrayListOf())
        }
    }

    override fun onStart() {
        super.onStart()
        callback?.onFragmentFunction(FragmentFunctionType.SetTitle, arguments?.getString("the_title"))
    }
}
