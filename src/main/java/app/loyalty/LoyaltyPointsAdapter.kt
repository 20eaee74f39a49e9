/*
 * Binds loyalty points into inflated cell_loyalty_point rows. Each row shows its point, sets the
 * arrow's visibility by whether the point is an affiliate link, shows an icon label on a faintly
 * tinted background, and forwards clicks to pointClickListener. Completed points, and any point in
 * preview mode, are made invisible, so they keep their space in the list.
 */
package app.loyalty

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.l_2
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoyaltyPointBaseBinding
import app.extensions.isPreviewMode
import com.aynmacom.com.R
import com.elmerio.model.LoyaltyProgram
import unnamed.dpToPxFloat
import unnamed.setViewGone

class LoyaltyPointsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<LoyaltyProgram.Point>()
    var pointClickListener: ((LoyaltyProgram.Point) -> Unit)? = null

    /**
     * The stable id is the hash of the point's id, and a null id yields 0, which every point
     * without an id shares.
     */
    override fun getItemId(position: Int): Long = items[position].id?.hashCode()?.toLong() ?: 0L

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<LoyaltyPointBaseBinding>(
            layoutInflater,
            R.layout.cell_loyalty_point,
            parent,
            false
        )
        return PointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pointHolder = holder as PointViewHolder
        with(pointHolder.binding) {
            val point = items[position]
            this.point = point
            iconArrow.setViewGone(point.key != LoyaltyProgram.PointType.AffiliateLink)
            // Without an icon the label is set to an empty string, so a recycled row shows no
            // stale icon.
            reimburseImage.text = point.icon?.let { l_2.x(it) } ?: ""
            point.color!!.toInt().let { toInt ->
                reimburseImage.background = b1_2.d(0, 0, -1, reimburseImage.dpToPxFloat(180f)).apply {
                    // A colour of zero skips setColor and leaves the drawable's own fill.
                    if (toInt != 0) setColor(ColorStateList.valueOf(toInt))
                    // An alpha of 10 out of 255 makes the fill a faint wash.
                    alpha = 10
                }
            }
            getRoot_.apply {
                // The listener is read at click time, so replacing pointClickListener later also
                // affects rows that are already bound.
                setOnClickListener { pointClickListener?.invoke(point) }
                isInvisible = point.isCompleted == true || isPreviewMode
            }
        }
    }

    inner class PointViewHolder(val binding: LoyaltyPointBaseBinding) : RecyclerView.ViewHolder(binding.root)

}
