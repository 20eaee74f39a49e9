/*
 * A search bar view that inflates its layout and keeps references to the text field, cancel label,
 * loader and QR button. It sets the cancel text and colour from the language and app data, and
 * gives the search container a rounded white background. It then exposes the QR button and
 * progress image under generic names for the base class. Kotlin runs property initializers and
 * init blocks in source order, so the views must be found in init before those fields read them.
 */
package com.elmerio.view.assBar.searchBarWithAutocomplete

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.b1_2
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView
import app.layout.LayoutSize
import app.search.SearchBarBase
import unnamed.applyAppFont
import unnamed.loadAppVersionedImage
import unnamed.dpToPx
import unnamed.dpToPxFloat

class SearchBarView(context: Context, attributeSet: AttributeSet) :
        SearchBarBase(context, attributeSet) {

    lateinit var languageWords: LanguageWords
    lateinit var appData: AppData
    var etSearch: EditText
    var cancel: ElmerioTextView
    var loaderContainer: ConstraintLayout
    var progressBar: ImageView
    var btnQrCode: ElmerioIcons

    init {
        inflate(context, R.layout.view_search_bar, this)

        etSearch = findViewById(R.id.etSearch)
        cancel = findViewById(R.id.tvCancel)
        loaderContainer = findViewById(R.id.loader_container)
        progressBar = findViewById(R.id.progressBar)
        btnQrCode = findViewById(R.id.btn_qr_code)
        cancel.text = l_2.t(languageWords.common.elements, "cancel")
        // Falls back to white when appBar or its iconsColor is null.
        val iconsColor = appData.appBar?.iconsColor?.toInt() ?: Color.WHITE
        cancel.setTextColor(iconsColor)
        val searchContainer = findViewById<LinearLayout>(R.id.search_container)
        // Both branches use an 8dp radius. With a joker colour set, they pass a 1dp width and that
        // colour, otherwise 0 and white.
        val shape: GradientDrawable = if(AppSettingsHolder.getInstance().isJokerColorSet) {
            val radius = searchContainer.dpToPxFloat(8F)
            b1_2.d(Color.TRANSPARENT,
                searchContainer.dpToPx(1F), AppSettingsHolder.getInstance().appJokerColor
                , radius
            )
        } else{
            b1_2.d(Color.TRANSPARENT,
                0, Color.WHITE
                , searchContainer.dpToPxFloat(8F)
            )
        }
        // The fill is set to white after either branch, so the container interior is white in both
        // cases.
        shape.color = ColorStateList.valueOf(Color.WHITE)
        searchContainer.background = shape

        etSearch.applyAppFont()
        layoutParams =  LinearLayout.LayoutParams(LayoutSize.resolve(1), LayoutSize.resolve(2), 0F)
        loadAppVersionedImage(progressBar)
    }

    /**
     * The QR button is the action icon the loading image takes the place of while a search runs.
     */
    @JvmField
    val actionIcon: ElmerioIcons = btnQrCode

    /**
     * Like actionIcon, this field is initialized after the init block above, so it holds the view
     * already found there. Moving it above init would read the field before it is assigned.
     */
    @JvmField
    val loadingImage: ImageView = progressBar
}
