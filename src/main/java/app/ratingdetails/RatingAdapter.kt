/*
 * Binds product rating cells in a RecyclerView and collects their results for submission. Each
 * bind attaches a rating bar listener and a feedback text watcher to that item's model, so user
 * input is written straight into the models in items. buildRatingsJson later reads those models
 * back into one JSON object per product.
 */
package app.ratingdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CellProductRatingBinding
import app.restaurant5.ButtonClickListener
import com.aynmacom.com.R
import com.google.gson.JsonObject
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderDetailsRating
import unnamed.applyShapeCornerRadii
import unnamed.dpToPxFloat

class RatingAdapter : RecyclerView.Adapter<RatingAdapter.RatingViewHolder>() {

    @JvmField
    val items = ArrayList<OrderDetailsRating.RatingProductModel>()
    @JvmField
    var languageWords: LanguageWords? = null
    /**
     * Only an explicit true right-aligns the rating bar; false and null both give left gravity.
     */
    @JvmField
    var isRtl: Boolean? = true

    // Stable id from the product id, falling back to the position
    override fun getItemId(position: Int): Long {
        // For example, a model with no product or no product id at position 3 gets id 3.
        return items[position].product?.id?.hashCode()?.toLong() ?: position.toLong()
    }

    inner class RatingViewHolder(@JvmField val binding: CellProductRatingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher currently attached to this holder's text field, kept so that a later rebind
         * can detach it.
         */
        var feedbackWatcher: FeedbackTextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        val binding = DataBindingUtil.inflate<CellProductRatingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.cell_product_rating, parent, false, null
        )
        return RatingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        val model = items[position]

        holder.binding.setModel(model)
        holder.binding.setLanguageWords(languageWords)

        holder.binding.root.setOnClickListener(ButtonClickListener(this, model, 3))

        val cornerSize = dpToPxFloat(holder.binding.productImage, 8f)
        applyShapeCornerRadii(holder.binding.productImage, cornerSize, cornerSize, cornerSize, cornerSize)

        holder.binding.ratingBar.setGravity(
            if (isRtl == true) SimpleRatingBar.Gravity.Right
            else SimpleRatingBar.Gravity.Left
        )

        holder.binding.ratingBar.setOnRatingBarChangeListener(
            RatingBarListener(model, this, holder)
        )

        // Holders are reused, so the previous item's watcher is removed first; otherwise typing
        // would also write into the model this holder showed before.
        holder.feedbackWatcher?.let { holder.binding.etYourOpinion.removeTextChangedListener(it) }
        val watcher = FeedbackTextWatcher(model)
        holder.feedbackWatcher = watcher
        holder.binding.etYourOpinion.addTextChangedListener(watcher)
    }

    override fun getItemCount(): Int = items.size

    // Returns null as soon as one item lacks a positive rating or a product id
    fun buildRatingsJson(): ArrayList<JsonObject>? {
        val result = arrayListOf<JsonObject>()
        items.forEach { m ->
            val rating = m.feedback?.rating
            val productId = m.product?.id

            // Rejects a missing, zero, negative or NaN rating. For example, ratings 4 and 0 return
            // null at the second item and discard the first.
            if (rating == null || !(rating > 0f) || productId == null) return null

            val json = JsonObject()
            json.addProperty("rating", rating)
            // A missing comment is sent as an empty string rather than left out.
            json.addProperty("comment", m.feedback?.content ?: "")
            json.addProperty("product_id", productId)
            result.add(json)
        }
        // An empty items list also yields null rather than an empty list.
        return result.takeIf { it.isNotEmpty() }
    }
}
