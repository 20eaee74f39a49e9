/*
 * A LinearLayout base for Hilt views whose constructor injects the view through a lazily built
 * ViewComponentManager. The constructor casts this to TabContainer and the component to
 * TabContainerInjector, so any subclass other than TabContainer fails with ClassCastException.
 */
package daldera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableTabLayout extends LinearLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public InjectableTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Member injection runs only once per view instance
        if (!this.injected) {
            this.injected = true;
            ((TabContainerInjector)this.generatedComponent()).inject((TabContainer)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is built on the first call and kept, so later calls reuse that one manager.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
