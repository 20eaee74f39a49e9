package registeruser;

import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment;

/**
 * Sets the injected members of the RegisterUserFragment, its bases included.
 * Called once per instance.
 */
public interface RegisterUserFragmentInjector {
    void injectRegisterUserFragment(RegisterUserFragment fragment);
}
