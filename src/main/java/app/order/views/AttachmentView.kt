/*
 * Builds a card cell for one attached file. Init inflates cell_attachment, adds it to this view,
 * labels the subtitle from languageWords and gives it a rounded background. setData then fills the
 * title from a ProductItem.Files and sets a click listener for it.
 */
package app.order.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.b1_2
import app.binding.TwoTextBinding
import app.category.view.BaseCardView
import app.clicks2.DispatchClickListener
import app.log.PhoneNumberHelper
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.order.ProductItem
import unnamed.dpToPxFloat

class AttachmentView(context: Context) : BaseCardView(context) {

    lateinit var languageWords: LanguageWords
    val binding: TwoTextBinding

    init {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToParent false, then added once by addView below.
        binding = DataBindingUtil.inflate<TwoTextBinding>(inflater, R.layout.cell_attachment, this, false, null)

        layoutParams = ConstraintLayout.LayoutParams(PhoneNumberHelper.toPhoneErrorCode(1), PhoneNumberHelper.toPhoneErrorCode(2))

        addView(binding.root)

        val browseField = binding.subtitleView
        browseField.setText(languageWords.mobileApp.strings["browse"])

        val mediumRadius = browseField.dpToPxFloat(8f)
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        // Rounded drawable with an 8 dp corner radius; lighter_border is set as its color only
        // when it is not Color.TRANSPARENT, which is 0.
        val drawable = b1_2.d(0, 0, -1, mediumRadius)
        if (borderColor != Color.TRANSPARENT) {
            drawable.setColor(ColorStateList.valueOf(borderColor))
        }
        browseField.background = drawable

    }

    internal fun setData(file: ProductItem.Files) {

        // A null name leaves the title unchanged, so a reused view keeps its previous title.
        file.name?.let {
            binding.titleView.text = it
        }

        setOnClickListener(DispatchClickListener(file, 6))

    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
