package app.analytics;

import android.app.Activity;


/**
 * Carries the parent components into an activity scope. The activity field starts null, and
 * nothing here assigns it.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
}
