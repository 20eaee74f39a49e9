/*
 * Shows a special offer's title and message above its tags, laid out in rows that wrap, on a white
 * card background. The constructor connects a TagsAdapter to the private tags list, gives the
 * RecyclerView a Flexbox layout manager running in row direction, and stacks the title and the
 * list inside subContainer. setData updates the texts, then either clears and refills tags and
 * notifies the adapter, or hides subContainer when the offer has no tags.
 */
package offer.views

import android.content.Context
import android.content.res.ColorStateList
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.RecyclerView
import com.aynmacom.com.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.TagsOfferTitle
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.Tag
import container.ContainerView
import app.decor.GridSpacingDecoration
import unnamed.dpToPx
import unnamed.dpToPxFloat
import app.listing2.TagsAdapter
import app.extensions.AppHelpers.Companion.frameLayoutParams
import app.extensions.AppHelpers.Companion.linearLayoutParams

class TagOffersView(context: Context) : ContainerView<LinearLayout>(context, LinearLayout(context), 12) {
    internal var argOnTagClick: ((Tag) -> Unit)? = null
    private val tags = arrayListOf<Tag>()
    private val tagAdapter: TagsAdapter
    private val titleView: TagsOfferTitle

    init {
        tagAdapter = TagsAdapter(tags).apply {
            setHasStableIds(true)
        }
        titleView = TagsOfferTitle(context).apply {
            layoutParams = linearLayoutParams(1, 2)
        }
        val tagOffers = RecyclerView(context).apply {
            val padding8 = dpToPx(8F)
            setPadding(padding8, 0, padding8, padding8)
            adapter = tagAdapter
            layoutManager =
                FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                    // setFlexWrap(1) turns on wrapping, so tags that no longer fit on a row move
                    // down to the next row instead of staying on a single line.
                    setFlexWrap(1)
                }
            val spacing = dpToPx(4F)
            // The row's own padding of 8dp on the left, right and bottom comes from setPadding
            // above. This decoration adds the spacing around each tag, made of two 4dp values and
            // two 8dp values.
            addItemDecoration(
                GridSpacingDecoration(
                    intArrayOf(spacing, spacing, padding8, padding8)
                )
            )
        }
        subContainer.apply {
            (this as LinearLayout).orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(tagOffers)
        }
        addView(subContainer)
        val corner = dpToPxFloat(8F)
        val white = ContextCompat.getColor(context, R.color.white)
        background = b1_2.d(0, 0, -1, corner).apply {
            white.takeIf { it != 0 }
                ?.let {
                    setColor(ColorStateList.valueOf(it))
                }
        }
        layoutParams = frameLayoutParams(1, 2)
        elevation = 8F
    }

    internal fun setData(offer: SpecialOffer?) {
        if (offer == null) return
        offer?.message?.let {
            titleView.tvOfferMessage?.text = it
        }
        offer.name?.let {
            titleView.tvOfferTitle?.text = it
        }
        // With no tags the whole subContainer is hidden, title included, and the previous tags
        // stay in the list unchanged.
        if (offer.get?.tags.isNullOrEmpty() == true) {
            (subContainer as LinearLayout?)?.isVisible = false
        } else {
            (subContainer as LinearLayout?)?.isVisible = true
            // argOnTagClick is copied into the adapter only here, so setting it after setData has
            // no effect until the next call whose offer has tags.
            tagAdapter!!.argOnTagClick = argOnTagClick
            tags!!.clear()
            tags?.addAll(offer.get?.tags ?: arrayListOf())
            tagAdapter!!.notifyDataSetChanged()
        }
    }

}
