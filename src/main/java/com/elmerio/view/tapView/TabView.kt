package com.elmerio.view.tapView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.b1_2
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.StringReader
import json.JsonReading
import app.prefs.LayoutOrientation
import tabs.TabItemView
import unnamed.dpToPx

/**
 * Horizontal row of text tabs. Choosing tab 0 or another tab is saved as the vertical or
 * horizontal list layout.
 */
class TabView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs), View.OnClickListener {
    internal val items: ArrayList<TabItemView> = ArrayList()
    internal var currentPosition = 0
    internal var argTabItemClick: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        val drawable = b1_2.d(GradientDrawable.RECTANGLE, 0, Color.WHITE, dpToPx(8.0f).toFloat())
        drawable.setColor(ColorStateList.valueOf(-1381654))
        background = drawable
    }

    fun selectTab(position: Int) {
        // Choosing the tab already current does nothing: no restyle, no saved preference and no
        // callback.
        if (currentPosition != position) {
            // Every tab is reset to the unselected look before the chosen one is marked.
            items.forEach {
                it.setTextColor(Color.BLACK)
                val drawable = b1_2.d(GradientDrawable.RECTANGLE, 0, Color.WHITE, it.dpToPx(8.0f).toFloat())
                drawable.setColor(ColorStateList.valueOf(-1381654))
                it.background = drawable
            }

            items[position].select()
            // Tab 0 maps to Vertical and any other position maps to Horizontal.
            val listType = if(position==0) LayoutOrientation.Vertical else LayoutOrientation.Horizontal
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Saved as Gson JSON so addTabs can read it back through JsonReader.
            sharedPreferences.edit().putString("list_type", Gson().toJson(listType)).apply()
            currentPosition = position
            argTabItemClick?.invoke(position)
        }
    }

    fun addTabs(items: ArrayList<String>, hasIcons: Boolean = false, useSharedPrefs: Boolean){
        val listType = LayoutOrientation.Vertical
        items.forEachIndexed { i, t ->
            val tabItemView = TabItemView(context)
            // The id is the tab index, and onClick passes it to selectTab as the position.
            tabItemView.id = i
            if(hasIcons){
                tabItemView.typeface = Typeface.create(Typeface.createFromAsset(tabItemView.context.assets, "fonts/sallaicons.ttf"), Typeface.NORMAL)
                tabItemView.textSize = 15f
                val dp = tabItemView.dpToPx(8.0f)
                val padding = tabItemView.dpToPx(16.0f)
                tabItemView.setPadding(padding, dp, padding, dp)
            }
            tabItemView.text = t
            tabItemView.setOnClickListener(this)

            this.addView(tabItemView)
            this.items.add(tabItemView)
        }

        // The initial selection calls select() directly, so currentPosition stays 0 and the
        // callback does not fire. An empty list makes the index lookup throw.
        if(!useSharedPrefs)
            this.items[DEFAULT_POSITION].select()
        else{
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val jsonListType = sharedPreferences.getString("list_type", "") ?: ""
            // The stored value may be a bare enum name, so the reader is lenient
            val reader = JsonReader(StringReader(jsonListType))
            reader.isLenient = true
            val listTypeFromPrefs = JsonReading.readValue(reader, LayoutOrientation::class.java) as LayoutOrientation?

            if((listTypeFromPrefs ?: listType) == listType){
                this.items[DEFAULT_POSITION].select()
            }else{
                this.items[1].select()
            }
        }
    }

    override fun onClick(view: View?) {
        if (view != null) {
            selectTab(view.id)
        }
    }
    companion object {
        const val DEFAULT_POSITION = 0
    }
}
