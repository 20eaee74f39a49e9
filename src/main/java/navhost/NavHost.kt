package navhost

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.aynmacom.com.R

/**
 * The host already added under fragmentTag, or a new host for the graph added to the main
 * container under that tag.
 */
fun obtainNavHostFragment(fragmentManager: FragmentManager, fragmentTag: String, navGraphId: Int): NavHostFragment {
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    if (existingFragment != null) return existingFragment
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(R.id.nav_host_container, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}
