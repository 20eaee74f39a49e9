package app.cells

import android.content.Context
import com.google.android.material.imageview.ShapeableImageView

/**
 * Base of the image cells shown in a photos slider: a shapeable image, so cells can round their
 * corners.
 */
open class BaseSliderView(context: Context) : ShapeableImageView(context)
