/*
 * Abstract data binding base for activity_main_restaurant, the restaurant screen's drawer. It
 * holds the drawer, the navigation view, the currency, language and delete-account items, the menu
 * slider, and two nested plain view bindings: the main container and the profile header. The
 * constructor stores what it is given. deleteAccountItem is a second name for the same
 * delete-account view. The static helpers inflate or bind the layout through data binding with the
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.aynmacom.com.R;
import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;
import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding {
    @NonNull
    public final RestaurantCurrencyView currencyView;
    @NonNull
    public final ItemDeleteAccountView deleteAccountView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ItemLanguageView languageView;
    /**
     * A nested view binding whose root is the main container, so the toolbar and loading views are
     * reached through its fields.
     */
    @NonNull
    public final MainViewBinding mainActivityContainer;
    @NonNull
    public final NavigationView mainNav;
    @NonNull
    public final RestaurantMenuSliderView menuSliderView;
    /**
     * A nested view binding for the drawer header, holding the auth button, the avatar and the
     * name.
     */
    @NonNull
    public final HeaderBinding profileHeader;

    /**
     * Holds the same object as deleteAccountView; both fields are set from one parameter, so
     * either name reaches the same view.
     */
    @NonNull
    public final ItemDeleteAccountView deleteAccountItem;

    protected MainDrawerBinding(Object _bindingComponent, View _root,
            RestaurantCurrencyView currencyView,
            ItemDeleteAccountView deleteAccountView,
            DrawerLayout drawerLayout,
            ItemLanguageView languageView,
            MainViewBinding mainActivityContainer,
            NavigationView mainNav,
            RestaurantMenuSliderView menuSliderView,
            HeaderBinding profileHeader) {
        // The 0 means this base observes no local fields.
        super(_bindingComponent, _root, 0);
        this.currencyView = currencyView;
        this.deleteAccountView = deleteAccountView;
        this.drawerLayout = drawerLayout;
        this.languageView = languageView;
        this.mainActivityContainer = mainActivityContainer;
        this.mainNav = mainNav;
        this.menuSliderView = menuSliderView;
        this.profileHeader = profileHeader;
        // Assigned from the same argument as deleteAccountView, keeping the two fields identical.
        this.deleteAccountItem = deleteAccountView;
    }

    @NonNull
    public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. With true, the drawer is
        // added to it.
        return ViewDataBinding.<MainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_restaurant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the drawer with no parent, so it is left detached.
        return ViewDataBinding.<MainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_restaurant, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainDrawerBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_main_restaurant. The result is cast to
        // this base type.
        return (MainDrawerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_restaurant);
    }
}
