package app.listing2

import android.view.View

/**
 * Click on an offer's tag cell: reports the tag bound at position to the adapter's argOnTagClick.
 */
class TagClickListener(
    private val adapter: TagsAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.argOnTagClick?.invoke(adapter.tags[position])
    }
}
