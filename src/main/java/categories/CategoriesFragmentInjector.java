package categories;

import com.elmerio.controller.fragments.main.categories.CategoriesFragment;

/**
 * Sets the injected members of the CategoriesFragment, its bases included.
 * Called once per instance.
 */
public interface CategoriesFragmentInjector {
    void injectCategoriesFragment(CategoriesFragment fragment);
}
