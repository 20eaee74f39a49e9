/*
 * Shows a list of special offers, rendering each one as a tags view, a products view or a
 * discounts table, depending on which of the offer's lists is non-empty. getItemViewType and
 * onBindViewHolder test tags, then products, then the discounts table, in the same order, so each
 * offer is bound to the kind of view that was created for its type. Offers where none of the lists
 * has entries get a blank View and are not bound. items returns the backing list itself, so
 * changes made through it alter what the adapter shows.
 */
package app.listing2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Product
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.Tag
import offer.views.DiscountsTableView
import offer.views.ProductOffersView
import offer.views.TagOffersView

class SpecialOffersAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class OfferTagsViewHolder(view: TagOffersView): RecyclerView.ViewHolder(view)
    class OfferProductsViewHolder(view: ProductOffersView): RecyclerView.ViewHolder(view)
    class OfferDiscountsViewHolder(view: DiscountsTableView): RecyclerView.ViewHolder(view)
    class EmptyViewHolder(view: View): RecyclerView.ViewHolder(view)

    private val offers = arrayListOf<SpecialOffer>()
    val items: ArrayList<SpecialOffer> get() = offers

    var argOnAddToCartClick: ((Long, String?) -> Unit)? = null
    var argOnTagClick: ((Tag) -> Unit)? = null
    var argOnProductClick: ((Product) -> Unit)? = null
    var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    var argOnNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null

    // 0 = tags, 1 = products, 2 = discounts table
    override fun getItemViewType(position: Int) = offers[position].let {
        when {
            it.get?.tags?.isNotEmpty() == true -> 0
            it.get?.products?.isNotEmpty() == true -> 1
            it.get?.discountsTable?.isNotEmpty() == true -> 2
            else -> -1
        }
    }


    /**
     * These checks must stay in the same order as in getItemViewType, otherwise a holder made for
     * one type would be cast to another view class and the cast would throw.
     */
    override fun onBindViewHolder(holder_: RecyclerView.ViewHolder, position: Int) {
        val offer = offers[position]

        when {
            offer.get?.tags?.isNotEmpty() == true -> {
                val holder = holder_.itemView as TagOffersView
                // The tag view receives only the tag callback, while the products view below
                // receives all four product callbacks and the discounts table receives none.
                holder.argOnTagClick = argOnTagClick
                holder.setData(offer)
            }
            offer.get?.products?.isNotEmpty() == true -> {
                val holder = holder_.itemView as ProductOffersView
                holder.argOnAddToCartClick = argOnAddToCartClick
                holder.argOnProductClick = argOnProductClick
                holder.argOnNotifyMeClick = argOnNotifyMeClick
                holder.argOnBtnLikeClick = argOnBtnLikeClick
                holder.setData(offer)
            }
            offer.get?.discountsTable?.isNotEmpty() == true -> {
                val holder = holder_.itemView as DiscountsTableView
                holder.setData(offer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        return when(viewType) {
            0 -> OfferTagsViewHolder( TagOffersView(context))
            1 -> OfferProductsViewHolder( ProductOffersView(context))
            2 -> OfferDiscountsViewHolder( DiscountsTableView(context))
            else -> EmptyViewHolder( View(context))
        }
    }

    override fun getItemCount() = offers.size

    /**
     * Ids follow the slot rather than the offer, so an offer that moves to another position gets a
     * different id.
     */
    override fun getItemId(position: Int) = position.toLong()
}
