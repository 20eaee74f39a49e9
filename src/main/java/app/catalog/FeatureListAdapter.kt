/*
 * Displays store features in a RecyclerView with one StoreFeatureView per row. Callers fill items
 * and set design. Design is read only when a view is created, so changing it later affects only
 * rows created afterwards.
 */
package app.catalog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cells.StoreFeatureView
import com.elmerio.model.components.Settings
import java.util.ArrayList

class FeatureListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Settings.StoreFeatures>()
    var design: Settings.StoreFeatureDesign = Settings.StoreFeatureDesign.detail

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeatureViewHolder(
            StoreFeatureView(parent.context,
            design))
    }

    class FeatureViewHolder(val view: StoreFeatureView): RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as FeatureViewHolder
        vh.view.setItem(items[position])
    }

    override fun getItemId(position: Int): Long {
        // The stable id is the hash of the feature's id, so features with equal ids get the same
        // row id.
        return items[position].id.hashCode().toLong()
    }
}
