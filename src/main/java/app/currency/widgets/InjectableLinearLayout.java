/*
 * LinearLayout base that runs Hilt member injection for RestaurantCurrencyView as soon as the view
 * is constructed. The component comes from a lazily created ViewComponentManager.
 */
package app.currency.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableLinearLayout extends LinearLayout implements GeneratedComponentManager<Object> {

    public ViewComponentManager componentManager;
    public boolean injected;

    public InjectableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag limits injection to one run. The cast of this to RestaurantCurrencyView means
        // any other subclass fails here with ClassCastException.
        if (!injected) {
            injected = true;
            ((CurrencyViewInjector) generatedComponent()).injectCurrencyView((RestaurantCurrencyView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created on first use and reused afterwards, so every later call reads from the same
        // manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
