/*
 * Injection hook that AuthEmailInputBase reaches by casting its generated component to this type.
 */
package app.authinput;

import com.elmerio.view.authentication.commonViews.AuthEmailInput;

public interface AuthEmailInputInjector {
    void inject(AuthEmailInput authEmailInput);
}
