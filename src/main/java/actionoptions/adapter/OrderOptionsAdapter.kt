/*
 * Shows a list of order actions in a RecyclerView, one data-bound cell per entry in `items`, with
 * each row's taps wired to a click listener built from the adapter and that row's position. Rows
 * whose action equals 1 get a red title and icon, and all other rows use the default text color.
 * Item ids are simply row positions.
 */
package actionoptions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActionViewBindingBase
import com.aynmacom.com.R
import unnamed.getViewThemeAttrValue
import orderdetails.ActionOrderDetails

class OrderOptionsAdapter: RecyclerView.Adapter<OrderOptionsAdapter.OptionViewHolder>() {
    val items = ArrayList<ActionOrderDetails>()
    var listener:((ActionOrderDetails) -> Unit)?= null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        // The inflated view is not attached to the parent, since RecyclerView adds rows itself.
        // The generic binding is cast to the action-view binding that the holder expects.
        val view =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.cell_action_order_options,
                parent,
                false,
                null
            ) as ActionViewBindingBase
        return OptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // A new listener is created on every bind, so it always holds the position this row was
        // bound at.
        holder.binding.root.setOnClickListener(OptionClickListener(this,position))
        val item = items[position]
        val view = holder.binding.actionView
        // The same color goes to both title and icon. For example, action 1 gives red, while
        // action 0 or 2 gives the default text color.
        val color = if(item.action == 1)
            getViewThemeAttrValue(view,R.color.red)
        else  getViewThemeAttrValue(view,R.color.default_text_color)
        view.title = item.title
        view.icon = item.icon
        view.setTitleColor(color)
        view.setIconColor(color)
    }

    override fun getItemCount() = items.size

    inner class OptionViewHolder(val binding: ActionViewBindingBase) : RecyclerView.ViewHolder(binding.root)
    /**
     * Ids follow the slot, not the item, so moving an item to another position changes its id.
     */
    override fun getItemId(position: Int): Long {
       return position.toLong()
    }
}
