package views

import android.content.Context
import com.elmerio.model.SelectedOption
import com.elmerio.widgets.ElmerioTextView

/**
 * One selected option of a cart item, as "name: value".
 */
class SelectedOptionView(context: Context) : ElmerioTextView(context, null) {

    var data: SelectedOption? = null
        set(value) {
            field = value
            text = "${value?.name.orEmpty()}: ${value?.valueName.orEmpty()}"
        }
}
