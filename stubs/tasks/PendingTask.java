// Stand-in for a task library internal (made-up package `tasks`): a task owned under a lock that can
// be cancelled.
package tasks;

public class PendingTask {
    public final Object lock = new Object();
    public TaskOwner owner;
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
