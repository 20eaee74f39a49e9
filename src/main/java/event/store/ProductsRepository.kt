package event.store

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aynmacom.com.databinding.FragmentSettingsBinding
import com.elmerio.controller.fragments.main.settings.SettingsFragment
import com.elmerio.controller.fragments.main.settings.SettingsViewModel
import kotlinx.coroutines.launch

/**
 * Pull-to-refresh listener. kind names the screen target is: 2 is the settings screen, the only
 * screen that registers it.
 */
class ProductsRepository(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        check(kind == 2) { "ProductsRepository has no screen of kind $kind" }
        val fragment = target as SettingsFragment
        val model = fragment.viewModel as SettingsViewModel
        // Reloads the settings groups and the signed-in user's profile.
        model.viewModelScope.launch {
            model.loadSettings()
            (fragment.binding as FragmentSettingsBinding).swipeRefreshLayout.isRefreshing = false
        }
        fragment.fetchUserProfile()
    }
}
