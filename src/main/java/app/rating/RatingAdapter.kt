/*
 * Binds each order rating and the shared store words into an inflated cell_order_rating row, and
 * routes row taps through ClickDispatcher with kind 2.
 */
package app.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderRatingBinding
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderRating
import product.cell.ClickDispatcher

/**
 * The customer's orders to rate. A tap on a row hands its order to onRatingClick.
 */
class RatingAdapter : RecyclerView.Adapter<RatingAdapter.RatingViewHolder>() {

    /**
     * The caller fills this list and must notify the adapter itself; nothing here calls notify.
     */
    @JvmField
    val items = ArrayList<OrderRating>()

    /**
     * Read at bind time, so rows bound before it is set show without words until they are bound
     * again.
     */
    @JvmField
    var languageWords: LanguageWords? = null

    @JvmField
    var onRatingClick: ((OrderRating) -> Unit)? = null

    class RatingViewHolder(val binding: OrderRatingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        val binding = DataBindingUtil.inflate<OrderRatingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.cell_order_rating, parent, false
        )
        return RatingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        val rating = items[position]
        holder.binding.setOrderRating(rating)
        holder.binding.setLanguageWords(languageWords)
        // Set on every bind because a recycled row must point at the order it now shows.
        holder.binding.root.setOnClickListener(ClickDispatcher(this, rating, 2))
    }

    override fun getItemCount(): Int = items.size
}
