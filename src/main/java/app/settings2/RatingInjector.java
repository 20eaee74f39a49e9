/*
 * Declares one injection entry point that takes a LogoutView.
 */
package app.settings2;

public interface RatingInjector {
    public void inject(LogoutView view);
}
