/*
 * Builds one row of the about list that shows an icon glyph, a label and an optional trailing
 * indicator. The init block inflates the binding and styles both icon views once. setData then
 * fills the row for each item, picks the icon font from the contact type, and shows the trailing
 * indicator only when the item has sub-items.
 */
package app.about

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.IconTextBinding
import unnamed.setViewGone
import com.elmerio.model.SettingAbout
import java.util.Locale

internal class IconContactCell(context: Context) : RelativeLayout(context, null) {

    var binding: IconTextBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, so the binding root can be added explicitly below.
        binding = IconTextBinding.inflate(inflater, this, false)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)

        with(binding.startIcon) {
            setTextColor(-0x757576)
            textSize = 20f
        }
        with(binding.endIcon) {
            // The trailing glyph depends on whether the default locale language is Arabic.
            text = if (Locale.getDefault().language == "ar") l_2.x(60005) else l_2.x(60008)
            textSize = 14f
            // Stays hidden until setData finds sub-items on the item.
            setViewGone(true)
            setTextColor(-0x222223)
        }

    }

    internal fun setData(item: SettingAbout) {
        binding.label.text = item.name
        if (item.type == SettingAbout.ContactType.tiktok)
            binding.startIcon.typeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/awesome.ttf"), Typeface.NORMAL);
        else
            binding.startIcon.typeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"), Typeface.NORMAL);

        // The adapter sends items here only when icon is non-null, which the non-null assertion
        // relies on.
        binding.startIcon.text = l_2.x(item.icon!!)
        binding.endIcon.setViewGone(item.items.isNullOrEmpty())
    }
}
