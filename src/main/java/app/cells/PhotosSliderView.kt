/*
 * Builds one image slide for a photo slider, sized and shaped from the slider and image-dimension
 * designs given to the constructor. All layout work happens once in init. The height comes from
 * the screen width. The scale type and layout params depend on whether the app theme is the side
 * menu. Corners are rounded unless the design is wide. setData is then called for each item to
 * load its image.
 */
package app.cells

import android.content.Context
import android.content.res.Resources
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.applyShapeCornerRadii
import unnamed.dpToPxFloat
import unnamed.loadImage
import unnamed.toPixels
import app.extensions.AppHelpers.Companion.frameLayoutParams
import app.log.PhoneNumberHelper
import kotlin.Pair as ValuePair
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.Settings

class PhotosSliderView(context: Context, photosSliderDesign: Settings.PhotosSliderDesign?,  imageDimensionDesign: Settings.ImageDimensionDesign?): BaseSliderView(context) {
    lateinit var appData: AppData

    init {
        val isSideMenu = appData.themeType == AppData.ThemeType.menu
        // Horizontal images get a flatter slide: on a 1080 px wide screen that is 1080 / 2.25 =
        // 480 px, against 1080 / 1.5 = 720 px otherwise.
        val height = if (imageDimensionDesign == Settings.ImageDimensionDesign.horizontal) (Resources.getSystem().displayMetrics.widthPixels / 2.25).toInt() else (Resources.getSystem().displayMetrics.widthPixels / 1.5).toInt()

        scaleType = if (isSideMenu) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY
        val params = if (photosSliderDesign == Settings.PhotosSliderDesign.sides){
            val displayMetrics = Resources.getSystem().displayMetrics
            // Only the second pair element, the screen width, is kept; the fallback width below is
            // 90% of it, e.g. 1080 - 108 = 972 before toPixels.
            val screenSize = ValuePair(displayMetrics.heightPixels, displayMetrics.widthPixels).second
            frameLayoutParams(
                height = if (isSideMenu.not()) 3 else 1,
                widthFallback = toPixels(screenSize.toFloat() - (screenSize * 0.1).toFloat()),
                heightFallback = height)
        }else{
            // The trailing 0 passed to FrameLayout.LayoutParams below is its gravity argument.
            val heightType = if (isSideMenu.not()) 3 else 1
            // Height type 3 takes the computed height
            FrameLayout.LayoutParams(PhoneNumberHelper.toPhoneErrorCode(1),
                if (heightType == 3){
                    height
                }else{
                    PhoneNumberHelper.toPhoneErrorCode(heightType)
                },
                0)
        }

        layoutParams = params

        if(photosSliderDesign != Settings.PhotosSliderDesign.wide) {
            val cornerRadii = dpToPxFloat(8f)
            applyShapeCornerRadii(cornerRadii,cornerRadii,cornerRadii,cornerRadii)
        }
    }

    internal fun setData(item: Settings.PhotoItem) {
        loadImage(item.image)
    }

}
