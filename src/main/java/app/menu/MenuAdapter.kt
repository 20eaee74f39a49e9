/*
 * Creates one row per entry in menuItems, inflating each row from the ayp_menu_item layout.
 * Binding clears the row's click listener and title text, so a recycled row carries no earlier
 * state.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aynmacom.com.R
import menu.MenuItem2

class MenuAdapter(context: Context, val menuItems: List<MenuItem2>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The title TextView is looked up once when the holder is created rather than on every bind.
     */
    inner class MenuViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val container = itemView
        val title = itemView.findViewById<TextView>(R.id.text)
    }

    override fun onBindViewHolder(holder_: RecyclerView.ViewHolder, position: Int) {
        val holder = holder_ as MenuViewHolder

        holder.container.setOnClickListener(null)
        holder.title.text = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ayp_menu_item, parent, false)

        return MenuViewHolder(view)
    }

    override fun getItemCount() = menuItems.size

}
