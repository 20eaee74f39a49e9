package app.analytics;

import android.view.View;


/**
 * Carries the three parent components into a view scope. The view field starts null, and nothing
 * here assigns it.
 */
public final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {

    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final SingletonComponentImpl singletonComponentImpl;
    public View view;

    public ViewComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, SingletonComponentImpl singletonComponentImpl) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.singletonComponentImpl = singletonComponentImpl;
    }
}
