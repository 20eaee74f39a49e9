/*
 * Builds fragment-level components. SingletonComponentImpl creates one builder per request, the
 * caller may pass the fragment, and build() returns a new FragmentComponentImpl carrying the
 * application, retained and activity-level components.
 */
package app.analytics;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Carries the three parent components into a fragment scope. The fragment field starts null until
 * fragment() sets it.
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

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /**
     * Only the three parents go to the new component. Its injections read the retained component's
     * cached providers, so fragments get the same instances as their activity.
     */
    @Override
    public FragmentComponent build() {
        return new FragmentComponentImpl(applicationComponent, activityRetainedComponentImpl, singletonComponentImpl);
    }
}
