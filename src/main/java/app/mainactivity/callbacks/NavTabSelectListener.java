package app.mainactivity.callbacks;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the sparse array and fragment manager for tab selection. The class declares no methods of
 * its own.
 */
public final class NavTabSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final SparseArray sparseArray;
    public final FragmentManager fragmentManager;

    public NavTabSelectListener(SparseArray sparseArray, FragmentManager fragmentManager) {
        this.sparseArray = sparseArray;
        this.fragmentManager = fragmentManager;
    }
}
