/*
 * Shows branch restaurants as a RecyclerView list with a single view type and no footer. Each
 * position binds a BranchRestaurantCell from items and passes taps to the two callback properties.
 */
package branch.adapters

import app.address.view.BranchRestaurantCell
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.BranchRestaurant

class BranchListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((BranchRestaurant) -> Unit)? = null
    var onDetailsClick: ((BranchRestaurant) -> Unit)? = null
    val items = arrayListOf<BranchRestaurant>()
    var selectedId: Long? = 0L

    inner class BranchViewHolder(view: BranchRestaurantCell) :
        RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as BranchRestaurantCell).apply {
            // onDetailsClick goes to the cell's onBranchDetailsClick, and onItemClick handles taps
            // on the whole cell. Both are set again on every bind, so later changes reach a cell
            // on its next bind.
            onBranchDetailsClick = this@BranchListAdapter.onDetailsClick
            bindRestaurant(items[position], true)
            setOnClickListener {
                onItemClick?.invoke(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BranchViewHolder(
            BranchRestaurantCell(parent.context),
        )

    override fun getItemCount(): Int = items.size
}
