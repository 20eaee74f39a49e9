package registrationwebview;

import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment;

/**
 * Sets the injected members of the RegistrationWebViewFragment, its bases included.
 * Called once per instance.
 */
public interface RegistrationWebViewFragmentInjector {
    void injectRegistrationWebViewFragment(RegistrationWebViewFragment fragment);
}
