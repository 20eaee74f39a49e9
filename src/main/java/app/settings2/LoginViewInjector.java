/*
 * Declares the injection entry point for a LoginView, called by LoginViewBase's constructor.
 */
package app.settings2;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;

public interface LoginViewInjector {
    public void injectLoginView(LoginView view);
}
