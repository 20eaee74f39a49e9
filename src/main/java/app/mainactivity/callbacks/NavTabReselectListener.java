package app.mainactivity.callbacks;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.appArchitecture.TabBar;

import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

import kotlin.jvm.internal.Ref;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the state used on tab selection. The flag and the controller holder are mutable, so updates
 * made through them are seen by every listener given the same objects.
 */
public final class NavTabReselectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BottomNavigationView bottomNav;
    public final LanguageWords languageWords;
    public final TabBar tabBar;
    public final FragmentManager fragmentManager;
    public final SparseArray sparseArray;
    public final Ref.ObjectRef<String> navHelper;
    public final String tag;
    public final Ref.BooleanRef isOnFirstFragment;
    public final MutableLiveData selectedNavController;

    public NavTabReselectListener(BottomNavigationView bottomNav, LanguageWords languageWords, TabBar tabBar, FragmentManager fragmentManager, SparseArray sparseArray, Ref.ObjectRef<String> navHelper, String tag, Ref.BooleanRef isOnFirstFragment, MutableLiveData selectedNavController) {
        this.bottomNav = bottomNav;
        this.languageWords = languageWords;
        this.tabBar = tabBar;
        this.fragmentManager = fragmentManager;
        this.sparseArray = sparseArray;
        this.navHelper = navHelper;
        this.tag = tag;
        this.isOnFirstFragment = isOnFirstFragment;
        this.selectedNavController = selectedNavController;
    }

    /**
     * Shows the tab's own nav host. Leaving the first tab keeps it on the back stack under its
     * tag, so back returns to it; returning to it pops everything above it.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        String newlySelectedTag = (String) sparseArray.get(item.getItemId());
        if (Objects.equals(navHelper.element, newlySelectedTag)) {
            return false;
        }
        fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(newlySelectedTag);
        if (selectedFragment == null) {
            return false;
        }
        if (!Objects.equals(tag, newlySelectedTag)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment);
            // after the pop above only the first tab's host is attached; popping this entry attaches it again
            androidx.fragment.app.Fragment first = fragmentManager.findFragmentByTag(tag);
            if (first != null) {
                transaction.detach(first);
            }
            transaction.addToBackStack(tag).setReorderingAllowed(true).commit();
        }
        navHelper.element = newlySelectedTag;
        isOnFirstFragment.element = Objects.equals(newlySelectedTag, tag);
        selectedNavController.setValue(selectedFragment.getNavController());
        return true;
    }
}
