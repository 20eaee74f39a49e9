/*
 * Builds a sorting header by inflating a tab bar layout and adding its root to this view. It sets
 * the label and icon text and adds two icon tabs to the tab view. selectPosition lets callers move
 * the selected tab by position.
 */
package com.elmerio.controller.fragments.sub.productsCategory.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.l_2
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import app.binding.TabBarBindingBase
import viewbases.SortingBaseView
import java.util.ArrayList

class SortingView(
        context: Context,
        attrs: AttributeSet?
) : SortingBaseView(context, attrs) {

    /**
     * Inflated without attaching so that init can add the root. This initializer runs before init
     * because it is declared above it.
     */
    val binding: TabBarBindingBase = TabBarBindingBase.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            this,
            false
    )
    lateinit var languageWords: LanguageWords
    init {
        addView(binding.root)
        binding.label.text = l_2.t(languageWords.pages.categories, "sorting")
        binding.icon.text =  l_2.x(59757)
        val tabs  = ArrayList<String>()
        tabs.add(l_2.x(59871))
        tabs.add(l_2.x(59687))
        binding.tabView.addTabs(tabs, hasIcons = true, useSharedPrefs = true)
    }
    /**
     * Delegates directly to the tab view. The position indexes the two tabs added in init.
     */
    fun selectPosition(position: Int){
        binding.tabView.selectTab(position)
    }
}
