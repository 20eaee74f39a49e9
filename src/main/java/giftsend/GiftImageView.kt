/*
 * Image tile with 8dp rounded corners that can show a 1.5dp selection stroke and passes its own
 * taps to onUploadImageClick. The adapter assigns onUploadImageClick and calls setData and
 * updateStroke while binding.
 */
package giftsend

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AttachmentImageBindingBase
import com.aynmacom.com.R
import com.elmerio.model.ImageModel
import unnamed.dpToPxFloat
import unnamed.getJokerOrAppColor
import unnamed.loadImage
import unnamed.applyShapeCornerRadii

class GiftImageView(context: Context) : ConstraintLayout(context) {

    var binding: AttachmentImageBindingBase

    internal var onUploadImageClick: (() -> Unit)? = null

    init {
        // Inflated without being attached to this layout, then added explicitly on the next line.
        binding = AttachmentImageBindingBase.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)!! as LayoutInflater, this, false)
        addView(binding.root)

        val cornerRadius = dpToPxFloat(8.0f)

        applyShapeCornerRadii(binding.image, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    }

    /**
     * true sets both stroke width and color; false zeroes only the width and leaves the last color
     * in place.
     */
    fun updateStroke(add: Boolean) {

        if(add) {

            binding.image.strokeWidth = dpToPxFloat(1.5f)

            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(getJokerOrAppColor())
            )
            binding.image.strokeColor = colorStateList
        }
        else binding.image.strokeWidth = 0f

    }

    fun setData(data: ImageModel?) {

        binding.image.loadImage(data?.url)

        // The listener reads onUploadImageClick at tap time, so it works whether that callback is
        // assigned before or after setData.
        this.setOnClickListener {

            onUploadImageClick?.invoke()

        }

    }
}
