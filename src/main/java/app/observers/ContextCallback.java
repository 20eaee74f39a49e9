package app.observers;

/**
 * Receives a FunctionHandler once one is ready for the caller.
 */
public interface ContextCallback {
    void handleContext(FunctionHandler callback);
}
