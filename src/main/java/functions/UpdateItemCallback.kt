package functions

import com.elmerio.model.SelectedOption
import java.util.ArrayList

/**
 * Receives a cart line's new state: its id, notes, quantity and the selected options in the form
 * the cart request sends.
 */
fun interface UpdateItemCallback : (Long, String, Int, ArrayList<SelectedOption>) -> Unit {
    fun update(itemId: Long, notes: String, quantity: Int, selectedOptions: ArrayList<SelectedOption>)

    override fun invoke(itemId: Long, notes: String, quantity: Int, selectedOptions: ArrayList<SelectedOption>) =
        update(itemId, notes, quantity, selectedOptions)
}
