/*
 * Click listener that copies the order id, as decimal text, to the system clipboard. It then asks
 * the fragment's function listener to show a success toast.
 */
package orderdetails

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.model.enums.FragmentFunctionType
import java.util.Locale

internal class CopyOrderIdListener(
    private val fragment: OrderDetailsFragment,
    private val orderId: Long,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireContext throws if the fragment is detached, so clicks must arrive only while it
        // is attached.
        val context = fragment.requireContext()
        val text = orderId.toString()
        (context.getSystemService("clipboard") as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("copy", text))
        // The toast joins the localized copy_to_clipboard word and the id; id 1042 gives "<word>
        // 1042". A missing key prints "null". A null listener skips the toast, but the copy is
        // already done.
        fragment.functionListener?.onFragmentFunction(
            FragmentFunctionType.ShowElmerioSuccessToast,
            String.format(
                Locale.ENGLISH,
                "%s %d",
                fragment.languageWords.mobileApp.strings["copy_to_clipboard"],
                orderId
            )
        )
    }
}
