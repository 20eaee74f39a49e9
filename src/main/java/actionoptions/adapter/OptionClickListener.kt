package actionoptions.adapter

import android.view.View

/**
 * Hands the option at position to the adapter's listener, if one is set.
 */
internal class OptionClickListener(
    private val adapter: OrderOptionsAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.invoke(adapter.items[position])
    }
}
