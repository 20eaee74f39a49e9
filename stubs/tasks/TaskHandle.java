// Stand-in for a task library internal (made-up package `tasks`): a handle held by an owner under a
// lock until it is released.
package tasks;

public class TaskHandle {
    public final Object lock = new Object();
    public TaskOwner owner;

    public void release() {
        owner = null;
    }
}
