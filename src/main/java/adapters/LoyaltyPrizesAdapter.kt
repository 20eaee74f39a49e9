/*
 * Shows each prize item as a row labelled with its name and point cost, and passes a tapped item
 * to onPrizeClick. Callers fill items directly, and the adapter is not told of those changes, so
 * the caller must notify it after editing the list.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardImageBindingBase
import app.binding.CellLoyaltyPrizeBinding
import com.elmerio.model.LoyaltyProgram

/**
 * The prize items of one prize group. A tap hands the item to onPrizeClick.
 */
class LoyaltyPrizesAdapter : RecyclerView.Adapter<LoyaltyPrizesAdapter.PrizeViewHolder>() {

    val items = arrayListOf<LoyaltyProgram.PrizeItem>()
    var onPrizeClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder =
        PrizeViewHolder(CellLoyaltyPrizeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        val prize = items[position]
        // A prize named Mug that costs 200 shows "Mug (200)"; a null name shows as empty and a
        // null cost as 0.
        holder.binding.label.text = "${prize.name ?: ""} (${prize.costPoints ?: 0})"
        // The listener is read when the row is tapped, so setting onPrizeClick after binding still
        // takes effect.
        holder.binding.root.setOnClickListener { onPrizeClick?.invoke(prize) }
    }

    class PrizeViewHolder(val binding: CardImageBindingBase) : RecyclerView.ViewHolder(binding.root)
}
