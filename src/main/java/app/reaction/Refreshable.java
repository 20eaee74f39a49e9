/*
 * Single-method contract for something that can be asked to refresh.
 */
package app.reaction;

public interface Refreshable {
    void refresh();
}
