/*
 * A Runnable base whose run reports start and end to an optional callback around the subclass's
 * doWork.
 */
package app.thread.task;

public abstract class Task implements Runnable {

    /**
     * Defaults to 0; ThreadManager.postDelayed overwrites it before dispatch.
     */
    public int threadId = 0;

    public abstract void doWork();

    public int getThreadId() {
        return threadId;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public TaskCallback callback;

    /**
     * If doWork throws, onTaskEnd is skipped and the exception leaves run.
     */
    @Override
    public void run() {
        if (callback != null) {
            callback.onTaskStart(this);
        }
        doWork();
        if (callback != null) {
            callback.onTaskEnd(this);
        }
    }
}
