package app.analytics;

import builders.RetainedScopeBuilder;

/**
 * Carries only the application component. A retained scope needs no other parent.
 */
public final class ServiceComponentBuilder implements RetainedScopeBuilder {

    public final ApplicationComponent applicationComponent;

    public ServiceComponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
