/*
 * Shows Comment rows in a RecyclerView, each inflated from cell_comment and bound with its
 * comment, shared language words and a rating bar. submitList supplies the data plus the language
 * and right-to-left flag that every later bind reads; page 1 replaces the list, other pages
 * append.
 */
package app.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommentItemBinding
import com.aynmacom.com.R
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Comment

class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    val comments = arrayListOf<Comment>()
    private var language: LanguageWords? = null
    /**
     * Stays true until submitList runs; a null passed later binds as left-aligned.
     */
    private var rtl: Boolean ? = true


    fun submitList(newComments: ArrayList<Comment>, page:Int, languageWords: LanguageWords?, rtl: Boolean?) {

         this.rtl = rtl

        this.language = languageWords

        // if first page to paginate

        if (page == 1){

            // Page 1 drops all earlier rows, so a reload never keeps stale comments.
            comments.clear()
            comments.addAll(newComments)
            notifyDataSetChanged()

        }
         else {


            // paginate
            val oldPosition = comments.size
            comments.addAll(newComments)
            // Only the appended range is announced: with 20 rows and 20 new ones, positions 20
            // through 39 are inserted.
            notifyItemRangeInserted(oldPosition, newComments.size)

        }

    }
    inner class CommentViewHolder(val binding: CommentItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        /*
        * setting item with data code goes here
        * */
        val comment = comments[position]
        holder.binding.comment = comment
        holder.binding.languageWords = language

        holder.binding.staticRatingBar.apply {

            // A missing rating shows as zero stars.
            rating = (comment.rating ?: 0).toFloat()

            setGravity(if (rtl == true) SimpleRatingBar.Gravity.Right else SimpleRatingBar.Gravity.Left)

            visibility = if (comment.showRatingContainer())  View.INVISIBLE else View.VISIBLE


            }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.cell_comment, parent, false, null
        )
        // The cast holds only if cell_comment generates CommentItemBinding; otherwise it throws
        // ClassCastException.
        return  CommentViewHolder(binding as CommentItemBinding)
    }


    override fun getItemCount(): Int {
        return comments.size
    }

    override  fun getItemId(position: Int): Long {
        return comments[position].id.hashCode().toLong()
    }
}
