/*
 * Builds activity-level components for Hilt. The retained component hands out one builder per
 * call, the caller may pass the activity, and build() returns a new SingletonComponentImpl bound
 * to the same two parents.
 */
package app.analytics;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Carries the parent components into an activity scope. The activity field starts null until
 * activity() sets it.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Only the two parents reach the new component, so its injections draw on the retained
     * component's cached providers and share their instances.
     */
    @Override
    public ActivityComponent build() {
        return new SingletonComponentImpl(applicationComponent, activityRetainedComponentImpl);
    }
}
