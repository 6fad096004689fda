/*
 * The four states a TaskProgress can carry; SENDING is its default.
 */
package clock.clone.each.task.model;

public enum TaskStatus {
    SENDING,
    PROGRESS,
    SUCCESS,
    FAIL;
}
