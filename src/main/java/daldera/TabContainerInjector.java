/*
 * Injects a TabContainer; InjectableTabLayout casts its generated component to this.
 */
package daldera;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;

public interface TabContainerInjector {
    void inject(TabContainer tabContainer);
}
