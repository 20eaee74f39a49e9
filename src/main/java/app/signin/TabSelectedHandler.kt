/*
 * Calls showEmailAuth or showMobileAuth on the fragment according to the selected AuthTab, so the
 * visible form follows the chosen tab.
 */
package app.signin

import com.elmerio.controller.fragments.auth.signIn.SignInFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer

class TabSelectedHandler(
    private val fragment: SignInFragment
) : (TabContainer.AuthTab) -> Unit {

    override fun invoke(tab: TabContainer.AuthTab) {
        when (tab) {
            TabContainer.AuthTab.Email -> {
                fragment.showEmailAuth()
            }
            TabContainer.AuthTab.Mobile -> {
                fragment.showMobileAuth()
            }
        }
    }
}
