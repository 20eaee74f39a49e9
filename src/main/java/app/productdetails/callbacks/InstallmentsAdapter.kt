/*
 * RecyclerView adapter that shows installment options from its public items list. For each cell it
 * binds the installment, loads the logo and sets the title, and it forwards taps to the optional
 * onItemClick callback. Callers fill items directly and must notify the adapter themselves,
 * because it never issues change notifications.
 */
package app.productdetails.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aynmacom.com.R
import com.elmerio.model.components.ProductDetails
import databinding.CellInstallmentBinding
import unnamed.loadImage

class InstallmentsAdapter() : RecyclerView.Adapter<InstallmentsAdapter.InstallmentViewHolder>() {

    // optional click from fragment
    var onItemClick: ((ProductDetails.ServicesBlocks.Installment) -> Unit)? = null

    /**
     * getItemCount and onBindViewHolder read this list directly, so it must not change between a
     * change and its notify call.
     */
    val items = arrayListOf<ProductDetails.ServicesBlocks.Installment>()

    // -------- ViewHolder --------
    inner class InstallmentViewHolder(
        val binding: CellInstallmentBinding
    ) : RecyclerView.ViewHolder(binding.root)

    // -------- Core --------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        // Inflates cell_installment with attachToRoot set to false, which leaves attaching the
        // view to the RecyclerView.
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<CellInstallmentBinding>(inflater, R.layout.cell_installment, parent, false, null)
        return InstallmentViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids equal positions; for example, the third row gets id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        val item = items[position]

        val binding = holder.binding

        binding.installment = item

        // optional: handle click event
        binding.root.setOnClickListener {
            onItemClick?.invoke(item)
        }
        val imageView = binding.imageView
        val entry = item.logo
        imageView.loadImage(entry)
        binding.title.text = item.title

    }


}
