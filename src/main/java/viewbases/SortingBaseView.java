package viewbases;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for SortingView that injects its dependencies from the Hilt view component during
 * construction, so the language words are set before SortingView's own init runs.
 */
public abstract class SortingBaseView extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public SortingBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Runs injection once per instance. The cast below requires the instance to be a
        // SortingView.
        if (!injected) {
            injected = true;
            ((SortingViewInjector) generatedComponent()).injectSortingView((SortingView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created lazily, so the first call from the constructor works.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
