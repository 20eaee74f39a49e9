/*
 * Adapter that shows the public workingHours list, with one WorkingHourItemView per entry. Callers
 * fill the list themselves and must notify the adapter after changing it.
 */
package app.restaurant5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.BranchRestaurant

class WorkingHoursAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class WorkingHoursViewHolder(workingHoursItemView: WorkingHourItemView) :
        RecyclerView.ViewHolder(workingHoursItemView)

    val workingHours = ArrayList<BranchRestaurant.WorkingHour>()
    override fun getItemCount() = workingHours.size

    /**
     * Ids are the positions, so they only stay tied to the same entry while items are not
     * inserted, removed or reordered.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WorkingHoursViewHolder(WorkingHourItemView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as WorkingHourItemView).setData(workingHours[position])
    }
}
