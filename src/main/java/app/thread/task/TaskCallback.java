/*
 * Lets a caller observe when a Task begins and finishes running.
 */
package app.thread.task;

public interface TaskCallback {
    public void onTaskStart(Task task);

    public void onTaskEnd(Task task);
}
