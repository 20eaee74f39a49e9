package app.cart.view

import android.content.Context
import com.elmerio.model.PaymentMethodModel
import com.elmerio.widgets.ElmerioTextView
import unnamed.setViewGone

/**
 * One accepted payment method under the cart, shown by its key; a disabled method is hidden.
 */
class PaymentMethodView(context: Context) : ElmerioTextView(context, null) {

    var data: PaymentMethodModel? = null
        set(value) {
            field = value
            text = value?.key
            setViewGone(value?.enabled != true)
        }
}
