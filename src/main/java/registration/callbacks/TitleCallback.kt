/*
 * Passes a page title to the fragment's functionListener as a SetTitle request, and does nothing
 * when no listener is set.
 */
package registration.callbacks

import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment
import com.elmerio.model.enums.FragmentFunctionType

class TitleCallback(val fragment: RegistrationWebViewFragment) : (String) -> Unit {

    override operator fun invoke(title: String) {
        fragment.functionListener?.onFragmentFunction(FragmentFunctionType.SetTitle, title)
    }
}
