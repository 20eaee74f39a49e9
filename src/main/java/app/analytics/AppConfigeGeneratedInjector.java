package app.analytics;

/**
 * Injects the application. GeneratedApplication calls it once, before the application's onCreate
 * body runs.
 */
public interface AppConfigeGeneratedInjector {
    void injectAppConfige();
}
