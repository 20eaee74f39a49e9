package branch.adapters

import android.view.View
import app.listing2.TagChipsAdapter

/**
 * Click on a tag chip. Kind 1 reports the tag bound at position to the adapter's argOnTagClick.
 */
class ItemClickListener(
    private val adapter: TagChipsAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            adapter.argOnTagClick?.invoke(adapter.tags[position])
        }
    }
}
