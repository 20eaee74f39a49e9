/*
 * Bottom sheet that lists order actions passed in its arguments and reports the action the user
 * picks. The list arrives as a serializable ArrayList under "actions_list". setupViews copies it
 * into the adapter, hands the adapter the listener, and attaches the adapter to the recycler with
 * a divider between rows.
 */
package com.elmerio.controller.fragments.sub.orderDetails.orderOptions

import actionoptions.adapter.OrderOptionsAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.aynmacom.com.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import app.binding.RecyclerTextBinding
import orderdetails.ActionOrderDetails
import androidx.viewbinding.ViewBinding as ViewBindingBase

class OrderOptionsBottomSheetFragment : NewBaseBottomSheetFragment<RecyclerTextBinding, BaseViewModel>() {

    private val adapter: OrderOptionsAdapter =
            OrderOptionsAdapter().apply { setHasStableIds(true) }

    /**
     * Read lazily on first access, so arguments must be set before then; a missing entry gives an
     * empty list.
     */
    private val actionsList by lazy {
        arguments?.getSerializable("actions_list") as ArrayList<ActionOrderDetails>?
                ?: arrayListOf()
    }

    var actionListener: ((ActionOrderDetails) -> Unit)? = null

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java


    override fun createBinding(): ViewBindingBase {
        val binding = RecyclerTextBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@OrderOptionsBottomSheetFragment
            words = languageWords
        }

        return binding
    }

    override fun setupViews() {
        // The listener is copied at this point, so actionListener must be assigned before
        // setupViews runs; a later assignment does not reach the adapter.
        adapter.listener = actionListener

        adapter.items.run {
            clear()
            addAll(actionsList.toList())
            adapter.notifyDataSetChanged()
        }

        (binding as RecyclerTextBinding).recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.line_divider_settings
                        )!!
                )
            })
        }.adapter = adapter
    }
}
