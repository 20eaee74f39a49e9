/*
 * Shows selected options from a public list that the caller fills directly and must notify after.
 * The count is capped, so with five options only the first three are bound, and with two options
 * both are shown.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.SelectedOption
import views.SelectedOptionView

class SelectedOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val options = ArrayList<SelectedOption>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SelectedOptionViewHolder(SelectedOptionView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as SelectedOptionView).run { data = options[position] }
    }

    // Shows at most three options
    override fun getItemCount(): Int =
        if (options.size < 3) options.size else 3

    private class SelectedOptionViewHolder(itemView: SelectedOptionView) :
        RecyclerView.ViewHolder(itemView)
}
