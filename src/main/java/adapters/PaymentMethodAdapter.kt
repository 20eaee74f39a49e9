/*
 * Lists payment methods, one PaymentMethodView per row, and hands each row its model through the
 * view's data property. The list is kept by reference, so the owner must notify the adapter after
 * changing it.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.PaymentMethodModel
import app.cart.view.PaymentMethodView
import java.util.ArrayList

class PaymentMethodAdapter(private val paymentMethods: ArrayList<PaymentMethodModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            PaymentMethodViewHolder(PaymentMethodView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as PaymentMethodView).run { data = paymentMethods[position] }
    }

    override fun getItemCount(): Int = paymentMethods.size

    private class PaymentMethodViewHolder(itemView: PaymentMethodView) :
            RecyclerView.ViewHolder(itemView)
}
