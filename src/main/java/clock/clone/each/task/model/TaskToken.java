/*
 * Wraps one string value that is fixed at construction.
 */
package clock.clone.each.task.model;

public class TaskToken {
    private final String value;

    public TaskToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
