/*
 * Brand header view that inflates its own binding when it is constructed. setData then fills the
 * banner, logo and description, and hides the banner and description views when their values are
 * null or empty.
 */
package app.brand.details

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewBrandInfoBinding
import app.layout.LayoutSize
import unnamed.loadImage
import unnamed.setViewGone
import com.elmerio.model.components.Brand

class BrandInfoView(context: Context) : ConstraintLayout(context) {

    val binding: ViewBrandInfoBinding =
        ViewBrandInfoBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        ).apply {

            layoutParams = ConstraintLayout.LayoutParams(
                LayoutSize.resolve(1),
                LayoutSize.resolve(2)
            )

            // Inflate is called with attachToParent false, so the root has to be added here
            // explicitly or this view would stay empty.
            addView(this.root)
        }

    /**
     * A null brand leaves every child untouched. Nothing here calls setViewGone(false), so a view
     * hidden by an earlier call is not shown again by this method.
     */
    fun setData(brand: Brand?) {
        brand?.run {
            if (!brand.banner.isNullOrEmpty()) {
                binding.ivBrandBanner.loadImage(brand.banner)
            } else {
                binding.ivBrandBanner.setViewGone(true)
            }

            // A null logo skips loading and leaves whatever image the logo view already held.
            brand.logo?.let { binding.ivBrandLogo.loadImage(it) }

            if (!brand.description.isNullOrEmpty()) {
                binding.tvBrandDescription.text = brand.description
            } else {
                binding.tvBrandDescription.setViewGone(true)
            }
        }
    }

}
