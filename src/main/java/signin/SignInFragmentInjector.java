package signin;

import com.elmerio.controller.fragments.auth.signIn.SignInFragment;

/**
 * Sets the injected members of the SignInFragment, its bases included.
 * Called once per instance.
 */
public interface SignInFragmentInjector {
    void injectSignInFragment(SignInFragment fragment);
}
