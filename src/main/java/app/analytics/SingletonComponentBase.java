/*
 * Abstract activity-level component type. It combines the injectors of the app's activities with
 * Hilt's entry points for the view model factory and for the fragment and view component builders.
 * It adds no members; SingletonComponentImpl is the concrete class that implements them.
 */
package app.analytics;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase implements bases.BaseActivityInjector, app.activity.AuthenticationActivityInjector,
        app.activity.BranchesActivityInjector, app.activity.MapActivityInjector, app.intro.IntroImagesInjector,
        app.mainactivity.callbacks.MainActivityInjector, app.restaurant.ActivityInjector, splash.SplashActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
}
