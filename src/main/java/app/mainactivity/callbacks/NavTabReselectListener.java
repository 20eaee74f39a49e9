package app.mainactivity.callbacks;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.appArchitecture.TabBar;

import refs.MutableFlag;
import refs.NavHelper;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the state used on tab reselect. The flag and the controller holder are mutable, so updates
 * made through them are seen by every listener given the same objects.
 */
public final class NavTabReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final BottomNavigationView bottomNav;
    public final LanguageWords languageWords;
    public final TabBar tabBar;
    public final FragmentManager fragmentManager;
    public final SparseArray sparseArray;
    public final NavHelper navHelper;
    public final String tag;
    public final MutableFlag isOnFirstFragment;
    public final MutableLiveData selectedNavController;

    public NavTabReselectListener(BottomNavigationView bottomNav, LanguageWords languageWords, TabBar tabBar, FragmentManager fragmentManager, SparseArray sparseArray, NavHelper navHelper, String tag, MutableFlag isOnFirstFragment, MutableLiveData selectedNavController) {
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
}
