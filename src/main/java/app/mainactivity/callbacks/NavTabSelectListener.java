/*
 * Handles a tap on the bottom-navigation item that is already selected. It finds that tab's
 * NavHostFragment through the menu-id-to-tag sparse array and pops its controller back to the
 * graph's start destination.
 */
package app.mainactivity.callbacks;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Holds the sparse array and fragment manager for tab reselection: tapping the shown tab again
 * returns its nav host to the graph's start.
 */
public final class NavTabSelectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final SparseArray sparseArray;
    public final FragmentManager fragmentManager;

    public NavTabSelectListener(SparseArray sparseArray, FragmentManager fragmentManager) {
        this.sparseArray = sparseArray;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag((String) sparseArray.get(item.getItemId()));
        if (selectedFragment != null) {
            NavController navController = selectedFragment.getNavController();
            // Passing false keeps the start destination itself, and if it is already on top
            // nothing is popped. A tab whose host is not found is ignored.
            navController.popBackStack(navController.getGraph().getStartDestination(), false);
        }
    }
}
