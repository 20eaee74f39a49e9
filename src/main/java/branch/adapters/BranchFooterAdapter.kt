/*
 * Lists branch restaurants in a RecyclerView and adds one extra footer cell after them. View type
 * 1 is a branch and type 2 is the footer. getItemViewType works out the type from the position,
 * onCreateViewHolder builds the matching cell, and onBindViewHolder fills that cell and wires up
 * the callbacks held in the public properties. Callers fill items directly; the adapter only reads
 * it and never changes it.
 */
package branch.adapters

import app.address.view.BranchRestaurantCell
import app.address.view.LoginOrAddAddressCell
import android.view.ViewGroup
import androidx.activity.l_2
import androidx.recyclerview.widget.RecyclerView
import helpers.isGuest as isGuestUser
import com.elmerio.model.BranchRestaurant

class BranchFooterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onDetailsClick: ((BranchRestaurant) -> Unit)? = null
    var onOptionsClick: ((BranchRestaurant) -> Unit)? = null
    var onSelectClick: ((BranchRestaurant) -> Unit)? = null
    var onFooterClick: (() -> Unit)? = null
    val items = arrayListOf<BranchRestaurant>()
    var selectedId: Long? = 0L

    inner class ItemViewHolder(view: BranchRestaurantCell) :
        RecyclerView.ViewHolder(view)

    inner class FooterViewHolder(view: LoginOrAddAddressCell) :
        RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                (holder.itemView as BranchRestaurantCell).apply {
                    // The callbacks are copied into the cell on every bind, so a callback changed
                    // later reaches a cell only when that cell is bound again.
                    onOptionsClick = this@BranchFooterAdapter.onOptionsClick
                    onBranchDetailsClick = this@BranchFooterAdapter.onSelectClick
                    bindRestaurant(items[position], false)
                    setOnClickListener {
                        // The tap looks up items at the position given to this bind, so the cell
                        // bound at position 2 reports the branch at index 2.
                        onDetailsClick?.invoke(items[position])
                    }
                }
            }

            2 -> {
                (holder.itemView as LoginOrAddAddressCell).apply {
                    // Guests are asked to log in, everyone else can add a new address
                    if (isGuestUser()) {
                        binding.elmerioIcons.text = "\uef19"
                        binding.tvName.text = l_2.t(languageWords.blocks.header, "login")
                    } else {
                        binding.elmerioIcons.text = "\ue90b"
                        binding.tvName.text = l_2.t(languageWords.pages.checkout, "add_new_address")
                    }
                    setOnClickListener {
                        onFooterClick?.invoke()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            // Any type other than 1 builds the footer cell, which matches the 2 that
            // getItemViewType returns for the slot after the last branch.
            1 -> ItemViewHolder(
                BranchRestaurantCell(parent.context),
            )

            else -> FooterViewHolder(
                LoginOrAddAddressCell(parent.context),
            )
        }

    /**
     * There is one slot more than the branch count, for the footer. With 3 branches the count is
     * 4, and with no branches it is 1, so the footer always shows.
     */
    override fun getItemCount(): Int = items.size + 1

    // The position after the last branch holds the footer cell
    override fun getItemViewType(position: Int): Int {
        // With 3 branches, positions 0 to 2 return 1 and position 3 returns 2.
        return if (position == items.size) 2 else 1
    }
}
