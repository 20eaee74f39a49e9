package app.analytics;

import androidx.fragment.app.Fragment;


/**
 * Carries the three parent components into a fragment scope. The fragment field starts null, and
 * nothing here assigns it.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final SingletonComponentImpl singletonComponentImpl;
    public Fragment fragment;

    public FragmentComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, SingletonComponentImpl singletonComponentImpl) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.singletonComponentImpl = singletonComponentImpl;
    }
}
