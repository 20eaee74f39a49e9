package app.analytics;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Carries only the application component. A retained scope needs no other parent.
 */
public final class ServiceComponentBuilder implements ActivityRetainedComponentBuilder {

    public final ApplicationComponent applicationComponent;

    public ServiceComponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
