// Stand-in for a task library internal (made-up package `tasks`): told about a task handle.
package tasks;

public interface TaskHandleListener {
    void onHandle(TaskHandle handle);
}
