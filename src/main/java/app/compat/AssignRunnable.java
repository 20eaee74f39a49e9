package app.compat;

// Stores the given value in the token field of the lifecycle callbacks when run.
public final class AssignRunnable implements Runnable {
    public final ActivityRecreation.LifecycleCallbacks target;
    public final Object value;

    public AssignRunnable(ActivityRecreation.LifecycleCallbacks target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // The write happens on whichever thread runs this and replaces any earlier token.
        this.target.token = this.value;
    }
}
