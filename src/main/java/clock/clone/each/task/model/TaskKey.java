/*
 * Identifies a task by type, name and tag; equality and hash both use all three fields.
 */
package clock.clone.each.task.model;

import java.util.Objects;

public class TaskKey {
    private String type;
    private String name;
    private String tag;

    public String getType() {
        return type;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a subclass instance never equals a TaskKey.
        if (o == null || TaskKey.class != o.getClass()) return false;
        TaskKey taskKey = (TaskKey) o;

        // Returns false at the first differing field; a null field equals only another null.
        return !Objects.equals(name, taskKey.name) || !Objects.equals(type, taskKey.type) || !Objects.equals(tag, taskKey.tag) ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, tag);
    }
}
