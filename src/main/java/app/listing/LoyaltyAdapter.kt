/*
 * Lays out a loyalty program as one RecyclerView list: a header card, an optional row holding all
 * ways to earn points, then one section per prize group. The owner sets program and the click
 * callbacks, then notifies the adapter. Item count, view types and binding are all worked out
 * again from program on each call. Positions map to sections by a fixed scheme: 0 is the header, 1
 * is the points row when points exist, and the rest are prizes offset by 1 or 2. Binding hands the
 * callbacks to each holder, and the holders pass them on to their nested adapters.
 */
package app.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoyaltyCardBinding
import app.binding.LoyaltySectionBinding
import app.loyalty.PointListHolder
import app.prizes.LoyaltyPrizesViewHolder
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.singleton.AppSettingsHolder

class LoyaltyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every section is read from this; while it is null the list has no rows.
     */
    var program: LoyaltyProgram? = null

    var onPointClick: ((LoyaltyProgram.Point) -> Unit)? = null
    var onPrizeClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var onLoginClick: (() -> Unit)? = null

    /**
     * The ordinals serve as view type ids, so reordering the constants changes which holder
     * onCreateViewHolder builds.
     */
    private enum class SectionType { HEADER, POINTS, PRIZES }

    /**
     * One header when a program is set, one points row when points exist, then one row per prize.
     * For example, status true, 3 points and 2 prizes give 4.
     */
    override fun getItemCount(): Int {
        val loyaltyProgram = this.program
        var total = if (loyaltyProgram != null) 1 else 0
        if (!loyaltyProgram?.points.isNullOrEmpty()) total++
        total += loyaltyProgram?.prizes?.size ?: 0
        return total
    }

    /**
     * Position 1 is the points row only when points exist; otherwise it is the first prize.
     * Example: no points and 2 prizes give HEADER, PRIZES, PRIZES.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> SectionType.HEADER.ordinal
        1 -> if (!program?.points.isNullOrEmpty()) {
            SectionType.POINTS.ordinal
        } else {
            SectionType.PRIZES.ordinal
        }
        else -> SectionType.PRIZES.ordinal
    }

    /**
     * Ids equal positions, so an id follows its slot rather than its content.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder as LoyaltyHeaderViewHolder).apply {
                // The header's login button reads this field only when clicked, so a newer
                // onLoginClick takes effect from the next bind.
                this.loginAction = onLoginClick
                program?.let { bind(it) }
            }
            return
        }

        // This uses the same test as getItemViewType, which is what makes the holder a
        // PointListHolder here; the two conditions must stay in step or the casts fail.
        if (position == 1 && !program?.points.isNullOrEmpty()) {
            (holder as PointListHolder).apply {
                pointClickListener = onPointClick
                program?.let { loyaltyProgram ->
                    binding.title = AppSettingsHolder.instance.languageWords?.pages?.loyaltyProgram
                        ?.get("ways_to_get_points") as String? ?: ""
                    loyaltyProgram.points?.let { points ->
                        adapter.pointClickListener = pointClickListener
                        // The nested list is replaced wholesale, since a recycled holder may still
                        // show earlier points.
                        adapter.items.clear()
                        adapter.items.addAll(points)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            ((holder as LoyaltyPrizesViewHolder)).apply {
                program?.prizes?.let { prizes ->
                    // Prize rows come after the header and, when there are points, the points row
                    val pointsOffset = if (program?.points.isNullOrEmpty()) 1 else 2
                    // getOrNull leaves the row unbound when the index is past the prize list.
                    // Example: with points, position 3 gives prize index 1.
                    prizes.getOrNull(position - pointsOffset)?.let { prize ->
                        clickListener = onPrizeClick
                        binding.title = prize.title
                        prize.items?.let { prizeItems ->
                            prizeItemsAdapter.onPrizeClick = clickListener
                            prizeItemsAdapter.items.clear()
                            prizeItemsAdapter.items.addAll(prizeItems)
                            prizeItemsAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        SectionType.HEADER.ordinal -> LoyaltyHeaderViewHolder(LoyaltyCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        SectionType.POINTS.ordinal -> PointListHolder(LoyaltySectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> LoyaltyPrizesViewHolder(LoyaltySectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
