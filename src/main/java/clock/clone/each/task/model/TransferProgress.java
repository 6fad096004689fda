/*
 * The state of one file of a send: its index, status and the bytes sent so far.
 */
package clock.clone.each.task.model;

public class TransferProgress {
    private final int index;
    private final TaskStatus status;
    private final int bytes;

    public TransferProgress(int index, TaskStatus status, int bytes) {
        this.index = index;
        this.status = status;
        this.bytes = bytes;
    }

    public TransferProgress(int index, TaskStatus status) {
        this(index, status, 0);
    }

    public TaskStatus getStatus() {
        return status;
    }

    public int getBytes() {
        return bytes;
    }
}
