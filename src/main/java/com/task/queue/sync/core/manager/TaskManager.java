/*
 * Singleton holding the current task batch in a volatile field, so readers on any thread see the
 * latest assignment.
 */
package com.task.queue.sync.core.manager;

import com.task.queue.sync.core.model.batch.TaskBatch;

public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    public volatile TaskBatch currentBatch;

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public final TaskBatch getCurrentBatch() {
        return currentBatch;
    }
}
