/*
 * Section holder that creates its own LoyaltyPointsAdapter and installs it on the section's points
 * list as soon as the holder is constructed.
 */
package app.loyalty

import androidx.recyclerview.widget.RecyclerView
import app.binding.LoyaltySectionBinding
import com.elmerio.model.LoyaltyProgram

class PointListHolder(val binding: LoyaltySectionBinding) : RecyclerView.ViewHolder(binding.root) {

    var pointClickListener: ((LoyaltyProgram.Point) -> Unit)? = null
    val adapter = LoyaltyPointsAdapter()

    init {
        binding.pointsList.adapter = adapter
    }
}
