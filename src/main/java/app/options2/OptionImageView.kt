/*
 * An option tile that inflates OptionBinding, rounds the image corners by 8dp and gives the image
 * a stroke in JokerOrAppColor. setData shows the name and image, and it shows selection only
 * through the stroke width.
 */
package app.options2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.OptionBinding
import app.log.toPhoneErrorCode
import com.elmerio.model.components.ProductOption
import unnamed.jokerOrAppColor as JokerOrAppColor
import unnamed.dpToPxFloat
import unnamed.loadImage as load
import unnamed.applyShapeCornerRadii as setCornerRadii

class OptionImageView(context: Context): ConstraintLayout(context) {

    var binding: OptionBinding

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot is false, so the root is added by the explicit addView below.
        binding = OptionBinding.inflate(layoutInflater,this,false)
        this.layoutParams = LinearLayout.LayoutParams(
            toPhoneErrorCode(2),
            toPhoneErrorCode(2),
            0f
        )
        addView(binding.root)
        val cornersRadius = dpToPxFloat(8f)
        binding.ivImage.setCornerRadii(cornersRadius, cornersRadius, cornersRadius, cornersRadius)
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled)  )
        val colors = intArrayOf(JokerOrAppColor)
        val myList = ColorStateList(states, colors)
        binding.ivImage.strokeColor = myList
    }

    internal fun setData(item: ProductOption.OptionValue){
        // A null name shows as empty text.
        binding.tvName.text = item.name ?: ""
        binding.ivImage.load(item.imageURL)
        // Both branches set the width, because a recycled tile would otherwise keep the 3dp border
        // from a value that was selected before.
        if(item.isSelected){
            binding.ivImage.strokeWidth = dpToPxFloat(3f)
        }else{
            binding.ivImage.strokeWidth = 0f
        }
    }



}
