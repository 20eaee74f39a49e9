package menu;

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;

/**
 * Sets the injected members of the MenuFragment, its bases included.
 * Called once per instance.
 */
public interface MenuFragmentInjector {
    void injectMenuFragment(MenuFragment fragment);
}
