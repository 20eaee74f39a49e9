/*
 * Contract whose addValueListener method takes a StoreFeaturesView to attach.
 */
package app.home.widgets;

public interface ValueListenerHost {
    void addValueListener(StoreFeaturesView storeFeaturesView);
}
