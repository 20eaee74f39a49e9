package app.restaurant.menuactions

import android.content.Context
import android.view.View
import androidx.activity.l_2
import androidx.lifecycle.Observer
import app.cart.Resource
import app.status.ApiStatus2
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Add-to-cart answer of the restaurant product sheet: a success shows the server message and
 * closes the sheet, a failure shows the error, and the loading statuses toggle the loader.
 */
class ProductSheetObserver(
    private val fragment: RestaurantProductDetailsSheetFragment,
    private val context: Context
) : Observer<Resource<BaseModel>> {

    override fun onChanged(value: Resource<BaseModel>) {
        when (ApiStatus2.ordinal(value.status)) {
            0 -> {
                value.data?.message?.let { l_2.L(context, it, 1) }
                fragment.viewModel.loadingState.value = true
                fragment.dismiss()
            }
            1 -> fragment.fragmentListener?.onFragmentFunction(
                FragmentFunctionType.ShowElmerioFailedToast,
                value.data?.error?.arrayErrorMessages
            )
            2 -> fragment.binding.loaderContainer.visibility = View.VISIBLE
            3 -> fragment.binding.loaderContainer.visibility = View.GONE
        }
    }
}
