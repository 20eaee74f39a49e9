/*
 * Base layout that wires Hilt member injection into SearchBarView. The constructor fetches the
 * generated component, which is created lazily through a ViewComponentManager, and calls its
 * injectSearchBar on this view.
 */
package app.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SearchBarBase extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public SearchBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The injected flag limits injection to one run per instance. The casts require the
        // component to implement SearchBarInjector and this instance to be a SearchBarView, or
        // they throw.
        if (injected) {
            return;
        }
        injected = true;
        Object component = generatedComponent();
        ((SearchBarInjector) component).injectSearchBar((SearchBarView) this);
    }
}
