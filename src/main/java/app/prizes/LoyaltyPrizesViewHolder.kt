package app.prizes

import adapters.LoyaltyPrizesAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoyaltySectionBinding
import com.elmerio.model.LoyaltyProgram

/**
 * One prize group: its title and a nested list of its prize items.
 */
class LoyaltyPrizesViewHolder(val binding: LoyaltySectionBinding) : RecyclerView.ViewHolder(binding.root) {

    var clickListener: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    val prizeItemsAdapter = LoyaltyPrizesAdapter()

    init {
        binding.pointsList.adapter = prizeItemsAdapter
    }
}
