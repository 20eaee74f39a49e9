// Stand-in for a task library internal (made-up package `tasks`): the owner token a task handle or
// pending task is compared against.
package tasks;

public class TaskOwner {
}
