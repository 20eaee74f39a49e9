package app.analytics;

import base.BaseApplication;
import com.elmerio.AppConfige;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class GeneratedApplication extends BaseApplication implements GeneratedComponentManagerHolder {

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {});

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag keeps injection to a single run even if onCreate is entered again, and injection
    // happens before super.onCreate().
    if (!injected) {
      injected = true;
      AppConfigeGeneratedInjector injector = (AppConfigeGeneratedInjector) generatedComponent();
      // Fails with ClassCastException unless the running instance is an AppConfige.
      AppConfige appConfige = (AppConfige) this;
      injector.injectAppConfige();
    }
    super.onCreate();
  }
}
