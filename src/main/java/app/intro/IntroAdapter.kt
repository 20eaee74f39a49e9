/*
 * Shows one intro image per row: each item is a list of image variants, and each row is an
 * IntroImageView that picks its variant when bound.
 */
package app.intro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.IntroModel

internal class IntroAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly, so changes show only after the adapter is notified.
     */
    val items = arrayListOf<ArrayList<IntroModel>>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as IntroImageView).setData(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IntroViewHolder(IntroImageView(parent.context))
    }


    class IntroViewHolder(view: IntroImageView) : RecyclerView.ViewHolder(view)

}
