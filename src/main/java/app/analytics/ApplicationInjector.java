package app.analytics;

/**
 * The application component's side of AppConfigeGeneratedInjector: injecting the application is
 * its inject().
 */
public interface ApplicationInjector extends AppConfigeGeneratedInjector {
    void inject();

    @Override
    default void injectAppConfige() {
        inject();
    }
}
