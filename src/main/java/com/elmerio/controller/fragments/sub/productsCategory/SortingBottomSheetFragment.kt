/*
 * Shows a bottom sheet of radio buttons, one for each sort option. The initially checked button
 * comes from selectedId, or is the first button when selectedId is null. onCreateView inflates the
 * sheet layout, and onViewCreated fills its RadioGroup. Each button's view id is its index in
 * sortOptions, so the checked id the group reports is a position in that list. A
 * SortingCheckedListener built with this fragment is attached after all the buttons exist. A sheet
 * recreated from saved state closes itself in onCreate.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.aynmacom.com.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.components.ProductsCategory
import app.layout.LayoutSize as LayoutDimension
import sortactions.SortingCheckedListener
import unnamed.applyAppFont
import unnamed.dpToPx
import unnamed.getJokerOrAppColor
import java.util.Locale

/**
 * selectedId is matched against each option's id. Null means no earlier choice, so the first
 * option is checked.
 */
class SortingBottomSheetFragment(
    val sortOptions: List<ProductsCategory.SortOption>,
    val onSortSelected:(ProductsCategory.SortOption) -> Unit,
    val selectedId:String?
) : BaseBottomSheetFragment() {

    /**
     * The system makes a shown sheet again through this after a rotation or a process restore.
     * Its options and callback are gone then, so it closes.
     */
    constructor() : this(emptyList(), {}, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system recreated the sheet through the no-argument
        // constructor, which passes an empty option list.
        if (savedInstanceState != null) dismiss()
    }

    companion object{
        const val NO_SELECTION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RadioGroup>(R.id.radio_group).apply {
            orientation = RadioGroup.VERTICAL
            layoutDirection = if (Locale.getDefault().language != "ar") RadioGroup.LAYOUT_DIRECTION_RTL else RadioGroup.LAYOUT_DIRECTION_LTR
            // The single state entry tints enabled buttons with the app or joker color.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled)
                ),
                intArrayOf(getJokerOrAppColor()))

            // Example: with options [a, b, c] the buttons get ids 0, 1 and 2. If selectedId equals
            // b's id, only button 1 starts checked. If selectedId matches no option, no button
            // starts checked.
            sortOptions.forEachIndexed { index, sortOption ->
                val rb = AppCompatRadioButton(this@SortingBottomSheetFragment.context, null).apply {
                    id = index
                    applyAppFont(0)
                    val padding = dpToPx(6f)
                    setPadding(padding, padding, padding, padding)
                    if (index == 0 && selectedId == null){
                        this.isChecked = true
                    }else if(selectedId != null){
                        if (selectedId == sortOption.id){
                            this.isChecked = true
                        }
                    }
                    setTextColor(-13421773)
                    supportButtonTintList = colorStateList
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                    layoutParams = ConstraintLayout.LayoutParams(LayoutDimension.resolve(1), LayoutDimension.resolve(2))
                    text = sortOption.name.orEmpty()
                }
                // A button that is already checked when added becomes the group's checked id, so
                // the starting selection needs no separate check call.
                this@apply.addView(rb)
            }
            // Set after the loop, so checking the starting button while adding it does not reach
            // the listener.
            setOnCheckedChangeListener(SortingCheckedListener(this@SortingBottomSheetFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment system adds the returned view
        // itself.
        val view: View = inflater.inflate(R.layout.bottom_sheet_fragment_sorting,container,false)
        return view
    }
}
