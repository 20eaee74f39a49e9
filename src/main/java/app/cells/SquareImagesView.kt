/*
 * Shows one square-images cell: a rounded image with an optional white title strip, inflated from
 * a view binding and sized from the screen width. init fixes the height and rounds the image once.
 * bindItem is called for each item to load the image and decide whether the title shows. Only when
 * the title shows does bindItem call setRulesForTvTitle to style and constrain it for the chosen
 * design.
 */
package app.cells

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.b1_2
import app.databinding.CellSquareImagesBinding
import unnamed.applyShapeCornerRadii
import unnamed.buildCornerRadii
import unnamed.dpToPxFloat
import unnamed.loadImage
import unnamed.setViewGone
import app.layout.setConstraintDefault
import app.log.PhoneNumberHelper
import com.aynmacom.com.R
import com.elmerio.model.components.Settings

class SquareImagesView(context: Context, imageDimensionDesign: Settings.ImageDimensionDesign?, countSquareImagesDesign: Settings.CountSquareImagesDesign?) : ConstraintLayout(context) {

    /**
     * Inflated unattached so init can add the root itself; being declared before init, it is
     * already set when init runs.
     */
    val binding: CellSquareImagesBinding = CellSquareImagesBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!, this, false)

    init {
        // On a 1080 px screen, horizontal gives 540 in either count design; otherwise single gives
        // the full 1080 and other counts give 720. Number is needed because the 1.5 divisor yields
        // a Double, which toInt truncates below.
        val height: Number = if (countSquareImagesDesign == Settings.CountSquareImagesDesign.single) {
            if (imageDimensionDesign == Settings.ImageDimensionDesign.horizontal) {
                Resources.getSystem().displayMetrics.widthPixels / 2
            } else {
                Resources.getSystem().displayMetrics.widthPixels / 1
            }
        } else {
            if (imageDimensionDesign == Settings.ImageDimensionDesign.horizontal) {
                Resources.getSystem().displayMetrics.widthPixels / 2
            } else {
                Resources.getSystem().displayMetrics.widthPixels / 1.5
            }
        }
        layoutParams = LayoutParams(PhoneNumberHelper.toPhoneErrorCode(1), height.toInt())
        addView(binding.root)

        val cornerRadii = dpToPxFloat(8f)
        binding.rounderImage.applyShapeCornerRadii(cornerRadii,cornerRadii,cornerRadii,cornerRadii)
    }

    private fun setRulesForTvTitle(squareImagesDesign: Settings.SquareImagesDesign?){
        val cornerRadii = dpToPxFloat(8f)
        // A fresh white rectangle is built on every call, so a rebound cell never keeps corner
        // radii set for an earlier design.
        val rectangleShape = b1_2.d(0, 0, -1, 0f)
        rectangleShape.setColor(ColorStateList.valueOf(Color.WHITE))

        when(squareImagesDesign){
            // title_up and title_down round opposite pairs of corners and pin the space view to
            // the top or the bottom of mainView respectively.
            Settings.SquareImagesDesign.title_up ->{
                rectangleShape.cornerRadii = buildCornerRadii(0f, 0f, cornerRadii, cornerRadii)
                binding.mainView.setConstraintDefault(binding.space.id, binding.mainView.id, ConstraintSet.TOP, ConstraintSet.TOP)
            }
            Settings.SquareImagesDesign.title_down ->{
                rectangleShape.cornerRadii = buildCornerRadii(cornerRadii, cornerRadii, 0f, 0f)
                binding.mainView.setConstraintDefault(binding.space.id, binding.mainView.id, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
            }
            // Not reached from bindItem, which skips this method for title_none.
            Settings.SquareImagesDesign.title_none ->{
                binding.tvTitle.setViewGone(true)
            }
            else -> {

            }
        }

        binding.tvTitle.background = rectangleShape

        // Whatever the design, the title is tied to both horizontal edges of mainView.
        binding.mainView.setConstraintDefault(binding.tvTitle.id, binding.mainView.id, ConstraintSet.END, ConstraintSet.END)
        binding.mainView.setConstraintDefault(binding.tvTitle.id, binding.mainView.id, ConstraintSet.START, ConstraintSet.START)
    }

    internal fun bindItem(item: Settings.PhotoItem?, squareImagesDesign: Settings.SquareImagesDesign?) {
        // A null item changes nothing, so the title keeps the visibility the previous bind left; a
        // null image skips loading.
        item?.run {
            this.image?.run {
                binding.rounderImage.loadImage(this)
            }

            // The title shows only with a non-empty link label and a design other than title_none;
            // e.g. label "Menu" with title_up is styled and shown, while an empty label hides it.
            if (this.link?.label.isNullOrEmpty().not() && squareImagesDesign != Settings.SquareImagesDesign.title_none){
                setRulesForTvTitle(squareImagesDesign)

                binding.tvTitle.setViewGone(false)
                binding.tvTitle.text = link?.label
            }else binding.tvTitle.setViewGone(true)

        }
    }

}
