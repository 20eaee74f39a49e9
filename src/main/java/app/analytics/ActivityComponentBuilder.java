package app.analytics;

import android.app.Activity;

import builders.ActivityScopeBuilder;

/**
 * Carries the parent components into an activity scope. The activity field starts null, and
 * nothing here assigns it.
 */
public final class ActivityComponentBuilder implements ActivityScopeBuilder {

    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
}
