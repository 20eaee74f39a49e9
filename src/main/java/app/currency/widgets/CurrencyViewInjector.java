/*
 * Component contract used to inject the members of a RestaurantCurrencyView after it is
 * constructed.
 */
package app.currency.widgets;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;

public interface CurrencyViewInjector {
    void injectCurrencyView(RestaurantCurrencyView restaurantCurrencyView);
}
