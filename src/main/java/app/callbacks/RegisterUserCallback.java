/*
 * Single-method callback that hands the RegisterUserFragment to whoever implements
 * onUserRegistered.
 */
package app.callbacks;

import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment;

public interface RegisterUserCallback {
    void onUserRegistered(RegisterUserFragment registerUserFragment);
}
