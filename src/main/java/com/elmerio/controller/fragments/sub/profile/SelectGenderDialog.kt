/*
 * Shows a dialog with male and female radio buttons. The button matching the gender passed in
 * starts checked, and each button gets a checked-change listener built with this dialog.
 * setupViews gives the container a rounded, stroke-free white background and tints both buttons
 * with the app color. A restored dialog dismisses itself in onCreate.
 */
package com.elmerio.controller.fragments.sub.profile

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.b1_2
import androidx.viewbinding.ViewBinding
import com.aynmacom.com.R
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.model.User
import com.elmerio.utils.BaseViewModel
import databinding.DialogSelectGenderBinding
import handlers.FemaleCheckedListener
import handlers.MaleCheckedListener
import unnamed.applyAppFont
import unnamed.dpToPxFloat
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue

/**
 * genderType only decides which radio button starts checked.
 */
class SelectGenderDialog(
    val genderType: User.GenderType,
    val onGenderSelected:(User.GenderType) -> Unit
) : NewBaseDialogFragment<DialogSelectGenderBinding, BaseViewModel>() {

    /**
     * The system makes a shown dialog again through this after a rotation or a process restore.
     * Its gender and callback are gone then, so it closes.
     */
    constructor() : this(User.GenderType.male, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the dialog was recreated through the no-argument constructor,
        // whose callback does nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun createBinding(): ViewBinding {
        val binding = DialogSelectGenderBinding.inflate(layoutInflater)

        binding.apply {
            this.lifecycleOwner = this@SelectGenderDialog
            this.languageWords = this@SelectGenderDialog.languageWords
        }

        return binding
    }

    override fun setupViews() {
        binding.container.apply {
            val eightValue = 8f
            val noneValue = NONE
            // Corner radius of 8dp applied to all corners of the container.
            val radius = dpToPxFloat(eightValue)
            val primaryColor = getViewThemeAttrValue(R.color.white)
            // rounded box without a stroke, filled with the white color below
            val boxShape = b1_2.d(noneValue,noneValue,-1,radius)
            // The fill is applied only for a non-transparent color; otherwise the box keeps the
            // fill the drawable was built with.
            if (primaryColor != Color.TRANSPARENT)
                boxShape.setColor(ColorStateList.valueOf(primaryColor))
            background = boxShape
        }

        // The single state entry tints enabled radio buttons with the app or joker color, the same
        // tint as the sorting sheet.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled)
            ),
            intArrayOf(getJokerOrAppColor()))

        binding.maleRadio.apply {
            supportButtonTintList = colorStateList
            applyAppFont(0)
            // Checked before the listener is attached, so setting the starting state does not
            // trigger MaleCheckedListener.
            isChecked = genderType == User.GenderType.male
            setOnCheckedChangeListener(MaleCheckedListener(this@SelectGenderDialog))
        }
        binding.femaleRadio.apply {
            supportButtonTintList = colorStateList
            applyAppFont(0)
            // Checked before the listener is attached, so setting the starting state does not
            // trigger FemaleCheckedListener.
            isChecked = genderType == User.GenderType.female
            setOnCheckedChangeListener(FemaleCheckedListener(this@SelectGenderDialog))
        }

    }

    companion object{
        const val NONE = 0
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }
}
