package viewbases;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;

/**
 * Supplies dependencies to a SortingView when its base constructor runs.
 */
public interface SortingViewInjector {
    public void injectSortingView(SortingView view);
}
