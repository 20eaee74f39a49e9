/*
 * Makes the application hold a lazily built dependency component and injects the application once,
 * before the base class's onCreate runs. generatedComponent hands off to the manager, which calls
 * the supplier below to create the component when it is first needed.
 */
package app.analytics;

import base.BaseApplication;
import com.elmerio.AppConfige;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedApplication extends BaseApplication implements GeneratedComponentManager<Object> {

  /**
   * The supplier wraps this application in an ApplicationContextModule so the built component can
   * reach the application context.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new ApplicationComponent(new ApplicationContextModule(GeneratedApplication.this));
    }
  });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // While the public flag stays true, a repeated onCreate call skips the cast and injection and
    // goes straight to the base class.
    if (!injected) {
      injected = true;
      AppConfigeGeneratedInjector injector = (AppConfigeGeneratedInjector) generatedComponent();
      AppConfige appConfige = (AppConfige) this;
      injector.injectAppConfige();
    }
    super.onCreate();
  }
}
