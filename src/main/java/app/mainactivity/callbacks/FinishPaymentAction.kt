/*
 * A no-argument callback that reports a finished payment to MainActivity as
 * FragmentFunctionType.UserFinishPayment with a null argument.
 */
package app.mainactivity.callbacks

import app.analytics2.FragmentFunctionListener
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.enums.FragmentFunctionType

class FinishPaymentAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() = activity.onFragmentFunction(FragmentFunctionType.UserFinishPayment, null)
}
