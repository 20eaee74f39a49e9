/*
 * Declares the injection entry point for an ItemDeleteAccountView, called once by its base class.
 */
package app.settings2;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView;

public interface ItemDeleteAccountViewInjector {
    public void injectItemDeleteAccountView(ItemDeleteAccountView view);
}
