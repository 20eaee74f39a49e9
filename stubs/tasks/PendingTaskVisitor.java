// Stand-in for a task library internal (made-up package `tasks`): visits pending tasks.
package tasks;

public interface PendingTaskVisitor {
    void visit(PendingTask task);
}
