/*
 * Builds view-level components. SingletonComponentImpl makes one builder per request, the caller
 * may pass the view, and build() returns a new ViewInjector.
 */
package app.analytics;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;

/**
 * Carries the three parent components into a view scope. The view field starts null until view()
 * sets it.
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

    @Override
    public ViewComponentBuilder view(View view) {
        this.view = view;
        return this;
    }

    /**
     * Only the activity-level component is passed to the ViewInjector; the view set by view() and
     * the other two parents stay in the builder.
     */
    @Override
    public ViewComponent build() {
        return new ViewInjector(singletonComponentImpl);
    }
}
