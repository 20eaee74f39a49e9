/*
 * Shows one order's details: setupViews asks OrderDetailsViewModel to fetch the order, and
 * renderEvent turns the resulting ShowDetails event into the item list, the status line, the bill
 * rows and a set of available actions. Those actions live in the view model's shared list.
 * renderEvent rebuilds that list on every fetch, and the main button and the options sheet read it
 * when tapped. onActionClicked dispatches each action by its numeric code. Pull-to-refresh and a
 * non-exported broadcast, received only between onStart and onStop, both trigger a re-fetch.
 */
package com.elmerio.controller.fragments.sub.orderDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.activity.l_2
import androidx.core.view.updatePadding
import androidx.fragment.app.b1_2
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.analytics2.AnalyticsEvents
import app.binding.AbstractOrderDetailsBinding
import app.extensions.AppHelpers
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getViewThemeAttrValue
import unnamed.setOnClickAction
import unnamed.setViewGone
import app.observers.FragmentEvent
import app.order.adapters.ProductDetailsAdapter
import app.prefs.CartStorage
import app.prefs.GenericCache
import app.ui.listeners2.DateFormats
import com.aynmacom.com.R
import com.elmerio.controller.activities.BranchesActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.fragments.sub.orderDetails.orderOptions.OrderOptionsBottomSheetFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.order.Price
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.MainFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import orderdetails.ActionOrderDetails
import orderdetails.CopyOrderIdListener
import orderdetails.LoadOrderDetailsAction
import orderdetails.OrderEvent
import orderdetails.ReorderResponseHandler
import app.repository.ResponseToFlowSuspendC
import app.repository.postReOrder
import com.elmerio.model.ResponseModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow

@AndroidEntryPoint
class OrderDetailsFragment :
    Hilt_OrderDetailsFragment<OrderDetailsViewModel>() {

    override fun getViewModelClass() = OrderDetailsViewModel::class.java

    @Inject
    lateinit var appSetting: AppSetting

    @Inject
    lateinit var appData: AppData

    companion object {
        val argsFactory = ArgsFactory()
        /**
         * Runs one order action by its code: 1 asks for confirmation before cancelling, 2
         * reorders, 3 and 4 pass the action's URL to the function listener under different
         * function types, and 5 opens the options sheet. It is declared as an extension inside the
         * companion, so the options sheet's callback can call back into it with the same fragment
         * as receiver.
         */
        fun OrderDetailsFragment.onActionClicked(action: ActionOrderDetails) {

            when (action.action) {
                1 -> {
                    // A confirmed dialog sends the cancel request for this order.
                    MainDialog().show(
                        parentFragmentManager,
                        languageWords.common.elements["warning"],
                        languageWords.pages.orders["cancel_confirmation"],
                        LoadOrderDetailsAction(this))
                }
                2 -> {
                    val model = viewModel
                    // Wraps the reorder request in a flow and keeps only ResponseModel values for
                    // ReorderResponseHandler. The loading flag is set true when the request starts
                    // and false when it ends, and failures appear as the common error message.
                    model.collect(
                        flow<Any> { ResponseToFlowSuspendC({ model.repository.postReOrder(orderId) }, model.repository)(this) }
                            .filterIsInstance<ResponseModel<*>>(),
                        ReorderResponseHandler(model),
                        onError = {
                            model.sendAction(FragmentEvent.ShowCommonErrorMessage(it.detail))
                        },
                        {
                            model.isLoading.postValue(true)
                        }, {
                            model.isLoading.postValue(false)
                        })
                }
                3 -> {
                    // With no function listener attached, the tap does nothing.
                    this.functionListener?.onFragmentFunction(
                        FragmentFunctionType.OpenExternalURL,
                        action.url
                    )
                }
                4 -> {
                    this.functionListener?.onFragmentFunction(
                        FragmentFunctionType.OpenCheckoutSheetWithOutGenerateNewCart,
                        action.url
                    )
                }
                5 -> {
                    val optionsBottomSheet = OrderOptionsBottomSheetFragment()
                    val args = Bundle()
                    // The sheet receives the whole current list, including this options entry
                    // itself, and each pick comes back through actionListener into
                    // onActionClicked.
                    args.putSerializable(
                        "actions_list",
                        viewModel.actions
                    )
                    optionsBottomSheet.arguments = args
                    optionsBottomSheet.actionListener = { onActionClicked(it) }
                    optionsBottomSheet.show(
                        parentFragmentManager,
                        OrderOptionsBottomSheetFragment::class.java.simpleName
                    )
                }
            }
        }

    }

    /**
     * The keys here must match what the fragment reads: order_id feeds orderId below.
     */
    class ArgsFactory {
        fun createArgs(title: String?, orderId: Long) = Bundle().apply {
            putString("the_title", title)
            putLong("order_id", orderId)
        }
    }

    /**
     * Re-fetches the order whenever a refreshOrderDetails broadcast arrives; it is registered only
     * while the fragment is started.
     */
    private val refreshReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                viewModel.fetchOrderDetails(orderId)
            }
        }

    /**
     * Read once and then cached; with no arguments or no key, the id is 0.
     */
    private val orderIdLazy by lazy {
        arguments?.getLong("order_id", 0L) ?: 0L
    }
    val orderId: Long
        get() = orderIdLazy

    override fun renderEvent(action: FragmentEvent) {
        when (action) {
            is OrderEvent.ShowDetails -> {
                binding.let {
                    it as AbstractOrderDetailsBinding
                    val details = action.details
                    // Replaces the whole item list, so a re-fetch never appends duplicates.
                    itemsAdapter.items.clear()
                    itemsAdapter.items.addAll(details.items ?: arrayListOf())
                    itemsAdapter.notifyDataSetChanged()

                    // Initial Actions
                    val actions = viewModel.actions
                    // The shared list is rebuilt from scratch on each fetch and in a fixed order,
                    // because the last entry becomes the main button.
                    actions.clear()

                    // Finish payment is offered only while payment is pending, the deadline is
                    // positive and a checkout URL exists. The timeout branch below covers a
                    // pending payment whose deadline is missing or not positive.
                    if (details.checkoutUrl != null && details.isPendingPayment == true && (details.paymentDeadline
                            ?: 0L) > 0L
                    )
                        actions.add(
                            ActionOrderDetails(
                                4, "\ue92f",
                                languageWords.pages.orders["finish_payment"], details.checkoutUrl
                            )
                        )

                    // Reorder Action
                    if (appSetting.canReOrder == true) {
                        actions.add(
                            ActionOrderDetails(
                                2,
                                "\ue95e",
                                languageWords.pages.orders["reorder"]
                            )
                        )
                    }
                    // Track Action
                    val tracking = details.shipping?.shipment?.trackingLink
                    // Blank tracking links are skipped.
                    if (tracking != null && tracking.isNotEmpty())
                        actions.add(
                            ActionOrderDetails(
                                3,
                                "\ued61",
                                languageWords.pages.orders["tracking_url"],
                                tracking
                            )
                        )

                    // Cancel Action
                    if (details.canCancel) {
                        actions.add(
                            ActionOrderDetails(
                                1, "\uea6f",
                                languageWords.pages.orders["cancel"]
                            )
                        )
                    }
                    // With two or more actions, an options entry is appended, so it becomes the
                    // main button and the others are reached through the sheet. Example: when
                    // reorder is allowed and the order can be cancelled, the codes are 2, 1, 5 and
                    // the button opens the sheet. With reorder alone, the list is just 2 and the
                    // button reorders directly.
                    if (actions.size > 1) actions.add(
                        ActionOrderDetails(
                            5, "\ue96c",
                            languageWords.pages.orders["order_options"]
                        )
                    )

                    // The last action is shown as the main button
                    if (actions.isNotEmpty()) {
                        it.statusText.setViewGone(false)
                        it.statusText.title = actions.last().title
                        it.statusText.icon = actions.last().icon
                        // Reads last() at click time from the shared list, so the button follows
                        // the latest rebuild rather than the list captured here.
                        it.statusText.setOnClickAction { onActionClicked(viewModel.actions.last()) }
                    } else {
                        it.statusText.setViewGone(true)
                    }

                    // Formatted with an English locale so the digits stay ASCII whatever the
                    // device locale; tapping the view hands the id to CopyOrderIdListener.
                    details.referenceId?.toLong()?.let { ref ->
                        it.paymentMethod.title = String.format(Locale.ENGLISH, "#%d", ref)
                        it.paymentMethod.setOnClickListener(CopyOrderIdListener(this, ref))
                    }

                    // OrderStatus

                    if (details.isPendingPayment == true && (details.paymentDeadline ?: 0L) < 1L) {
                        // A pending payment whose deadline is missing or below 1 shows a timeout
                        // message, styled as a red outlined pill, in place of the order status.
                        it.customerName.apply {
                            val horizontalSpace = dpToPx(16f)
                            val verticalSpace = dpToPx(4f)
                            updatePadding(
                                left = horizontalSpace,
                                right = horizontalSpace,
                                top = verticalSpace,
                                bottom = verticalSpace
                            )
                            text = languageWords.pages.orders["payment_timeout_msg"]
                            setTextColor(getViewThemeAttrValue(R.color.red))
                            val strokeWidth = dpToPx(1f)
                            val strokeColor = getViewThemeAttrValue(R.color.red)
                            val radius = dpToPxFloat(64f)
                            val red = getViewThemeAttrValue(R.color.red)
                            // Same red at 10% of its alpha for the fill
                            val fillColor = Color.argb(
                                (Color.alpha(red) * 0.1f).roundToInt(),
                                Color.red(red),
                                Color.green(red),
                                Color.blue(red)
                            )
                            val drawable = b1_2.d(0, strokeWidth, strokeColor, radius)
                            // Example: an opaque red with alpha 255 gives a fill alpha of 25.5,
                            // which rounds to 26. A fill of exactly 0, which is transparent black,
                            // is not applied to the drawable.
                            if (fillColor != 0) {
                                drawable.setColor(ColorStateList.valueOf(fillColor))
                            }
                            background = drawable

                        }
                    } else {
                        // Otherwise the status name is shown, and it is colored only when the
                        // status carries a color string for Color.parseColor.
                        if (details.status != null) {
                            it.customerName.text = details.status.name
                            if (details.status.color != null) {
                                val color = Color.parseColor(details.status.color)
                                it.customerName.setTextColor(color)
                            }
                        }
                    }

                    details.date?.date?.let { date ->
                        it.addressText.text = DateFormats.formatDate(date)
                    }

                    // Bill Calculation
                    // Cash on delivery
                    it.deliveryCostView.bindBill(
                        details.amounts!!.cashOnDelivery,
                        languageWords.pages.orders["cod_cost"],
                        null
                    )

                    // Shipping
                    it.shippingCostView.bindBill(
                        details.amounts.shippingCost,
                        l_2.t(languageWords.pages.orders, "shipping_cost")
                    )

                    // Discounts
                    it.discountsCostView.bindBill(
                        Price(
                            details.amounts.discounts?.sumOf { it.discount ?: 0.0 }
                                ?: 0.0,
                            AppSettingsHolder.instance.currency
                        ),
                        languageWords.mobileApp.strings["order_discount"]
                    )

                    // TaxPrice
                    it.totalPrice.bindBill(
                        null,
                        l_2.t(languageWords.pages.cart, "tax"),
                        details.amounts.tax
                    )

                    //  Subtotal
                    it.subTotalCostView.bindBill(
                        details.amounts.subTotal,
                        l_2.t(languageWords.pages.orders, "items_total")
                    )

                    // Total
                    it.totalCostView.bindBill(
                        details.amounts.total,
                        l_2.t(languageWords.pages.orders, "final_total")
                    )

                    // Total Weight
                    it.walletPrice.apply {
                        // A missing total weight hides the whole row; the title is still set
                        // either way.
                        details.amounts.totalWeight?.let {
                            amountView.text = it
                        } ?: setViewGone(true)
                        titleView.text =
                            l_2.t(languageWords.pages.orders, "total_weight")
                    }

                }

            }
            is OrderEvent.ShowMessage -> {
                functionListener?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioSuccessToast,
                    action.message
                )
                // After a success message, the fragment leaves the screen by popping the back
                // stack.
                findNavController().popBackStack()
            }
            is OrderEvent.ReorderSuccess -> {
                functionListener?.onFragmentFunction(
                    FragmentFunctionType.ShowElmerioSuccessToast,
                    action.message
                )
                // The reorder's cart becomes the current cart. Menu-themed apps then drop the
                // cached branch, restart at BranchesActivity as a first run, and close this
                // activity along with those below it that share its affinity. Other themes go to
                // the cart screen.
                context?.let { CartStorage.instance.assignCart(it, action.cartId) }
                if (appData.themeType == AppData.ThemeType.menu) {
                    context?.let { GenericCache.instance.remove2(it, "get_current_branch") }
                    val intent = Intent(requireContext(), BranchesActivity::class.java).apply {
                        putExtra("is_first_time", true)
                    }
                    startActivity(intent)
                    ((activity as? MainRestaurantActivity)?.finishAffinity())
                    (activity as? MainRestaurantActivity)?.finish()
                } else {
                    functionListener?.onFragmentFunction(
                        FragmentFunctionType.NavigateToCartFragment,
                        null
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("OrderDetailsFragment", "تفاصيل الطلب")
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so refresh broadcasts arrive only while the
        // fragment is started.
        context?.registerReceiver(refreshReceiver, IntentFilter("refreshOrderDetails"), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        context?.unregisterReceiver(refreshReceiver)
    }

    override fun inflateBinding(): ViewBinding {
        return AbstractOrderDetailsBinding.inflate(layoutInflater).apply {
            // The lifecycle owner lets LiveData used in the layout, such as the view model's
            // fields, keep the views updated.
            lifecycleOwner = this@OrderDetailsFragment
            languageWords = this@OrderDetailsFragment.languageWords
            viewModel = this@OrderDetailsFragment.viewModel
        }

    }

    /**
     * Stable ids help RecyclerView keep item views when renderEvent calls notifyDataSetChanged.
     */
    private val itemsAdapter = ProductDetailsAdapter().apply {
        setHasStableIds(true)
    }


    override fun setupViews() {
        // Fetches once on setup; pull-to-refresh repeats the same call.
        viewModel.fetchOrderDetails(orderId)
        (binding as AbstractOrderDetailsBinding).apply {
            refreshLayout.setOnRefreshListener { viewModel.fetchOrderDetails(orderId) }
            // Product taps open product details except in menu-themed apps, where they do nothing.
            itemsAdapter.onProductClick = {
                if (appData.themeType != AppData.ThemeType.menu)
                    AppHelpers.navigateToProductDetails(
                        this@OrderDetailsFragment,
                        it
                    )
            }
            itemsList.adapter = itemsAdapter
        }
    }

}
