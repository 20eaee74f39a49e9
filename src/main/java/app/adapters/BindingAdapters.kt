/*
 * Static methods, called from binding code, that apply bound layout values to views: titles,
 * visibility, refresh state, ratings, adapters, Glide image loads and shape backgrounds. Many
 * methods only forward to another one, so a change to setShapeBackground, setAdapter or
 * setTextWithIcon also reaches each of their aliases.
 */
package app.adapters

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.elmerio.view.emptyStateView.EmptyStateView
import com.elmerio.widgets.ElmerioButtonView
import com.elmerio.widgets.ElmerioTextWithIconView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.setViewGone

/**
 * Setters the binding classes call for values bound in their layouts.
 */
object BindingAdapters {

    @JvmStatic
    fun setEmptyStateText(emptyStateView: EmptyStateView, text: String?) {
        // A null text shows as an empty title rather than reaching setTextTitle as null.
        emptyStateView.setTextTitle(text.orEmpty())
    }

    @JvmStatic
    fun setRefreshing(swipeRefreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
        // Setting true shows the spinner without calling the refresh listener; false hides it.
        swipeRefreshLayout.isRefreshing = refreshing
    }

    /**
     * Lengths are in dp. A cornerRadius above zero rounds all four corners; otherwise only the top
     * corners are rounded, by topStartRadius and topEndRadius, as sheets that rise from the bottom
     * are.
     */
    @JvmStatic
    fun setShapeBackground(
        view: View,
        fillColor: Int,
        strokeWidth: Float,
        strokeColor: Int,
        cornerRadius: Float,
        topStartRadius: Float,
        topEndRadius: Float,
        elevation: Int
    ) {
        val drawable = GradientDrawable()
        drawable.setColor(fillColor)
        // The stroke width is converted from dp to whole pixels, while the radii below keep
        // fractions.
        drawable.setStroke(view.dpToPx(strokeWidth), strokeColor)
        // Only a positive cornerRadius takes this branch. A cornerRadius of 0 or less falls to the
        // top-only shape, so cornerRadius 0 with top radii of 12 rounds just the two top corners.
        if (cornerRadius > 0f) {
            drawable.cornerRadius = view.dpToPxFloat(cornerRadius)
        } else {
            val topStart = view.dpToPxFloat(topStartRadius)
            val topEnd = view.dpToPxFloat(topEndRadius)
            // cornerRadii holds x,y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. At density 2, a topStartRadius of 8 gives 16 pixels for both
            // values of the first corner, and the bottom corners stay square.
            drawable.cornerRadii = floatArrayOf(topStart, topStart, topEnd, topEnd, 0f, 0f, 0f, 0f)
        }
        view.background = drawable
        // elevation is given in dp and converted like the radii.
        view.elevation = view.dpToPxFloat(elevation.toFloat())
    }

    /**
     * This setter and the five after it pass every argument unchanged to setShapeBackground.
     */
    @JvmStatic
    fun setShapeStyle(view: View, fillColor: Int, strokeWidth: Float, strokeColor: Int, cornerRadius: Float, topStartRadius: Float, topEndRadius: Float, elevation: Int) =
        setShapeBackground(view, fillColor, strokeWidth, strokeColor, cornerRadius, topStartRadius, topEndRadius, elevation)

    @JvmStatic
    fun setRoundedBackground(view: View, fillColor: Int, strokeWidth: Float, strokeColor: Int, cornerRadius: Float, topStartRadius: Float, topEndRadius: Float, elevation: Int) =
        setShapeBackground(view, fillColor, strokeWidth, strokeColor, cornerRadius, topStartRadius, topEndRadius, elevation)

    @JvmStatic
    fun applyBackground(view: View, fillColor: Int, strokeWidth: Float, strokeColor: Int, cornerRadius: Float, topStartRadius: Float, topEndRadius: Float, elevation: Int) =
        setShapeBackground(view, fillColor, strokeWidth, strokeColor, cornerRadius, topStartRadius, topEndRadius, elevation)

    @JvmStatic
    fun setBackgroundStyle(view: View, fillColor: Int, strokeWidth: Float, strokeColor: Int, cornerRadius: Float, topStartRadius: Float, topEndRadius: Float, elevation: Int) =
        setShapeBackground(view, fillColor, strokeWidth, strokeColor, cornerRadius, topStartRadius, topEndRadius, elevation)

    @JvmStatic
    fun setBackgroundWithCorners(view: View, fillColor: Int, strokeWidth: Float, strokeColor: Int, cornerRadius: Float, topStartRadius: Float, topEndRadius: Float, elevation: Int) =
        setShapeBackground(view, fillColor, strokeWidth, strokeColor, cornerRadius, topStartRadius, topEndRadius, elevation)

    @JvmStatic
    fun setCornerBackground(view: View, fillColor: Int, strokeWidth: Float, strokeColor: Int, cornerRadius: Float, topStartRadius: Float, topEndRadius: Float, elevation: Int) =
        setShapeBackground(view, fillColor, strokeWidth, strokeColor, cornerRadius, topStartRadius, topEndRadius, elevation)

    @JvmStatic
    fun setHidden(view: View, hidden: Boolean) = view.setViewGone(hidden)

    /**
     * setVisible(false) makes the same setViewGone(true) call as setHidden(true).
     */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setViewGone(!visible)

    @JvmStatic
    fun setButtonText(button: ElmerioButtonView, text: String?) {
        // A null text becomes an empty title.
        button.setTitle(text.orEmpty())
    }

    @JvmStatic
    fun setTextWithIcon(view: ElmerioTextWithIconView, text: String?) {
        // Unlike setButtonText, a null text reaches setTitle unchanged.
        view.setTitle(text)
    }

    @JvmStatic
    fun setText(view: ElmerioTextWithIconView, text: String?) = setTextWithIcon(view, text)

    @JvmStatic
    fun setRating(ratingBar: SimpleRatingBar, rating: Float) {
        ratingBar.rating = rating
    }

    /**
     * With no url and a fallbackRes other than 0 the image is that resource; the placeholder shows
     * while loading and when loading fails.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?, fallbackRes: Int) {
        // Glide.with(imageView) ties the request to the lifecycle of the screen that holds the
        // view.
        val requests = Glide.with(imageView)
        // A non-null url always wins over fallbackRes. A null url with fallbackRes 0 still loads
        // null, which Glide treats as a failed load, so the placeholder, also set as the error
        // drawable, shows.
        val request = if (url == null && fallbackRes != 0) requests.load(fallbackRes) else requests.load(url)
        // into replaces any earlier request on the same ImageView, so a recycled row does not show
        // a stale image.
        request.placeholder(placeholder).error(placeholder).into(imageView)
    }

    @JvmStatic
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter = adapter
    }

    /**
     * bindAdapter, setOffersAdapter and setRecyclerAdapter all forward to setAdapter.
     */
    @JvmStatic
    fun bindAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) = setAdapter(recyclerView, adapter)

    @JvmStatic
    fun setOffersAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) = setAdapter(recyclerView, adapter)

    @JvmStatic
    fun setRecyclerAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) = setAdapter(recyclerView, adapter)
}
