/*
 * Pairs a task status with a progress number.
 */
package clock.clone.each.task.model;

public class TaskProgress {
    private final TaskStatus status;
    /**
     * Stays -1 when only a status is given.
     */
    private int progress = -1;

    public TaskProgress(int progress) {
        // Without an explicit status, the status defaults to SENDING.
        this.status = TaskStatus.SENDING;
        this.progress = progress;
    }

    public TaskProgress(int progress, TaskStatus status) {
        this.status = status;
        this.progress = progress;
    }

    public TaskProgress(TaskStatus status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public TaskStatus getStatus() {
        return status;
    }
}
