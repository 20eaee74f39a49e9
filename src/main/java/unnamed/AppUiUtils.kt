@file:JvmName("AppUiUtilsKt")
@file:JvmMultifileClass

package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import com.aynmacom.com.R
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.imageview.ShapeableImageView
import java.io.File
import kotlin.math.roundToInt

fun View.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).toInt()

@JvmName("dpToPxOf")
fun dpToPx(view: View, dp: Float): Int = view.dpToPx(dp)

fun View.dpToPxFloat(dp: Float): Float = dp * resources.displayMetrics.density

@JvmName("dpToPxFloatOf")
fun dpToPxFloat(view: View, dp: Float): Float = view.dpToPxFloat(dp)

/**
 * Rounds a length already in pixels to the nearest whole pixel.
 */
fun toPixels(length: Number): Int = length.toFloat().roundToInt()

fun View.setViewGone(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

@JvmName("setViewGoneOf")
fun setViewGone(view: View, gone: Boolean) = view.setViewGone(gone)

var View.gone: Boolean
    get() = visibility == View.GONE
    set(value) = setViewGone(value)

fun View.getViewThemeAttrValue(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

@JvmName("getViewThemeAttrValueOf")
fun getViewThemeAttrValue(view: View, colorRes: Int): Int = view.getViewThemeAttrValue(colorRes)

fun Context.getThemeAttrValue(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Walks the wrapper chain (fragment and Hilt wrappers) down to the activity, or null when the
 * chain ends without one.
 */
fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/**
 * url may be null; placeholder 0 means no placeholder. Scale type 1 fits the image inside the
 * view, any other value crops it to fill.
 */
fun ImageView.loadImage(url: String?, placeholder: Int? = null, scaleType: Int = 2) {
    var request = Glide.with(this).load(url)
    if (placeholder != null && placeholder != 0) {
        request = request.placeholder(placeholder).error(placeholder)
    }
    request = if (scaleType == 1) request.fitCenter() else request.centerCrop()
    request.into(this)
}

/** A picked image copied into the cache dir, since a content:// uri's path is no file to upload; null when it can't be read. */
fun Context.copyToCache(uri: Uri, name: String): File? {
    val file = File(cacheDir, name)
    contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { output -> input.copyTo(output) }
    } ?: return null
    return file
}

@JvmName("loadImageOf")
fun loadImage(imageView: ImageView, url: String?) = imageView.loadImage(url)

fun ImageView.loadImageCropped(imageUrl: String?) = loadImage(imageUrl, null, 2)

/** The store logo, cached per app version so that a new version shows its own logo. */
fun ImageView.loadAppVersionedImage() {
    val version = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
    Glide.with(this).load(R.mipmap.ic_store_logo).signature(ObjectKey(version)).into(this)
}

@JvmName("loadAppVersionedImageOf")
fun loadAppVersionedImage(imageView: ImageView) = imageView.loadAppVersionedImage()

fun ShapeableImageView.applyShapeCornerRadii(
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float
) {
    shapeAppearanceModel = shapeAppearanceModel.toBuilder()
        .setTopLeftCornerSize(topLeft)
        .setTopRightCornerSize(topRight)
        .setBottomLeftCornerSize(bottomLeft)
        .setBottomRightCornerSize(bottomRight)
        .build()
}

@JvmName("applyShapeCornerRadiiOf")
fun applyShapeCornerRadii(
    imageView: ShapeableImageView,
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float
) = imageView.applyShapeCornerRadii(topLeft, topRight, bottomLeft, bottomRight)

/**
 * The eight values GradientDrawable.cornerRadii takes, two per corner, clockwise from top left.
 */
fun buildCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): FloatArray =
    floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)

fun View.setViewMargin(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(margin, margin, margin, margin)
    layoutParams = params
}

fun transitionToState(motionLayout: MotionLayout, stateId: Int) = motionLayout.transitionToState(stateId)

/**
 * Grows the view from fromHeight to its measured wrap-content height, or shrinks it to zero and
 * hides it.
 */
fun animateViewHeight(view: View, fromHeight: Int, expand: Boolean) = animateHeight(view, fromHeight, expand, 300L)

private fun animateHeight(view: View, fromHeight: Int, expand: Boolean, durationMillis: Long) {
    val widthSpec = View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    view.measure(widthSpec, heightSpec)
    val start = if (expand) fromHeight else view.height
    val end = if (expand) view.measuredHeight else 0
    view.layoutParams.height = start
    view.visibility = View.VISIBLE
    ValueAnimator.ofInt(start, end).apply {
        duration = durationMillis
        addUpdateListener {
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
            if (it.animatedFraction == 1f) {
                if (expand) {
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    view.visibility = View.GONE
                }
            }
        }
        start()
    }
}

/**
 * speed is the animation length in tenths of a second.
 */
fun View.expandViewHeight(expand: Boolean, speed: Int) {
    animateHeight(this, if (expand) 0 else height, expand, speed * 100L)
}

@JvmName("expandViewHeightOf")
fun expandViewHeight(view: View, expand: Boolean, speed: Int) = view.expandViewHeight(expand, speed)

/**
 * Loads an HTML fragment into the web view with the text direction of the current language.
 */
@JvmName("loadHtmlContentInto")
fun WebView.loadHtmlContent(data: String, observedContentHeight: Boolean = false, rtl: Boolean?) {
    val direction = if (rtl == true) "rtl" else "ltr"
    val html = "<html dir=\"$direction\"><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>$data</body></html>"
    if (observedContentHeight) {
        layoutParams?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = it
        }
    }
    loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
}

/**
 * Mode 2 lets the view grow with its content; mode 1 keeps the height it has.
 */
fun loadHtmlContent(webView: WebView, data: String, mode: Int, rtl: Boolean?) =
    webView.loadHtmlContent(data, mode == 2, rtl)

@JvmName("loadHtmlContentWithMode")
fun WebView.loadHtmlContent(data: String, mode: Int, rtl: Boolean?) = loadHtmlContent(this, data, mode, rtl)
