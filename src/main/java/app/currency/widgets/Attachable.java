package app.currency.widgets;

/**
 * Implemented by views that take a FunctionHandler as their listener.
 */
public interface Attachable {
    void setListener(FunctionHandler listener);
}
