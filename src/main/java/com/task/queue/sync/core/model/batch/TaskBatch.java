/*
 * Holds a mutable list of tasks; getTasks() returns that same list, not a copy.
 */
package com.task.queue.sync.core.model.batch;

import java.util.ArrayList;
import java.util.List;

public final class TaskBatch {
    public final List<Object> tasks = new ArrayList<>();

    public final List<Object> getTasks() {
        return tasks;
    }
}
