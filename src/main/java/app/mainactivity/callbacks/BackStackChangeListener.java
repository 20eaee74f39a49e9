/*
 * Runs after every fragment back-stack change to keep bottom navigation in step with it. It reads
 * the same Ref flag, first-tab tag and LiveData controller holder that the tab selection listener
 * writes, so both must be built from the same objects. When another tab is active and no
 * back-stack entry carries the first tab's tag, it selects the first tab's menu item. It then
 * restarts the selected controller if that controller has no current destination.
 */
package app.mainactivity.callbacks;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Ref;

import java.util.Objects;
import androidx.lifecycle.MutableLiveData;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final Ref.BooleanRef isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNav;
    public final Ref.IntRef firstGraphId;
    public final MutableLiveData selectedNavController;

    public BackStackChangeListener(Ref.BooleanRef isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView bottomNav, Ref.IntRef firstGraphId, MutableLiveData selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.bottomNav = bottomNav;
        this.firstGraphId = firstGraphId;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public final void onBackStackChanged() {
        if (!isOnFirstFragment.element) {
            int count = fragmentManager.getBackStackEntryCount();
            boolean found = false;
            for (int i = 0; i < count; i++) {
                // Objects.equals compares entry names null-safely, and one matching entry is
                // enough to keep the current tab.
                if (Objects.equals(fragmentManager.getBackStackEntryAt(i).getName(), firstFragmentTag)) {
                    found = true;
                    break;
                }
            }
            // Select the first tab again once its fragment is gone from the back stack.
            if (!found) {
                bottomNav.setSelectedItemId(firstGraphId.element);
            }
        }
        androidx.navigation.NavController navController = (androidx.navigation.NavController) selectedNavController.getValue();
        // Navigating to the graph's own id opens it at its start destination. A null value, before
        // any tab is chosen, skips this.
        if (navController != null && navController.getCurrentDestination() == null) {
            navController.navigate(navController.getGraph().getId(), null, null);
        }
    }
}
