/*
 * Shows testimonials in a RecyclerView that looks endless. With two or more items it reports
 * Int.MAX_VALUE rows and maps each position back into items by modulo, so scrolling cycles through
 * the testimonials again and again.
 */
package app.catalog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cells.TestimonialView
import com.elmerio.model.components.Settings
import com.elmerio.model.components.Testimonial
import java.util.ArrayList

class TestimonialListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Testimonial>()
    var design: Settings.TestimonialDesign = Settings.TestimonialDesign.simple

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TestimonialViewHolder(TestimonialView(parent.context, design))
    }

    override fun getItemCount(): Int {
        // One testimonial gives a single row and none gives zero rows, so repeating starts only at
        // two items.
        return if (getRealItemCount() > 1) Int.MAX_VALUE else if (getRealItemCount() == 1) 1 else 0
    }

    fun getRealItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: with 3 testimonials, position 7 binds items[7 % 3] = items[1].
        val realPosition = position % getRealItemCount()
        (holder.itemView as TestimonialView).setData(items[realPosition])
    }

    class TestimonialViewHolder(view: TestimonialView) : RecyclerView.ViewHolder(view)

    override fun getItemId(position: Int): Long {
        val realPosition = position % getRealItemCount()
        /**
         * The id comes from the testimonial at the wrapped position, so every repeat of one
         * testimonial gets the same id.
         */
        return items[realPosition].hashCode().toLong()
    }
}
