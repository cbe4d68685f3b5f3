/*
 * One status value, RUNNING; the enum has no other constants.
 */
package app.feature.task.core.impl.status.model;

public enum State {
    RUNNING
}
