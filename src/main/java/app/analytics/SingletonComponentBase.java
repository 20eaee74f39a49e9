package app.analytics;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Groups the activity injector and entry point interfaces. SingletonComponentImpl supplies every
 * method, so each new interface here needs a matching method there.
 */
public abstract class SingletonComponentBase implements bases.BaseActivityInjector, app.activity.AuthenticationActivityInjector,
        app.activity.BranchesActivityInjector, app.activity.MapActivityInjector, introimages.IntroImagesActivityInjector,
        mainactivity.MainActivityInjector, mainrestaurant.MainRestaurantActivityInjector, splash.SplashActivityInjector,
        viewmodels.ViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
