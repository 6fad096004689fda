/*
 * Gives each TaskStatus a fixed case number that does not depend on enum order.
 */
package ralmevik.iyhgb.vyhda.activity.clone;

import clock.clone.each.task.model.TaskStatus;

public final class TransferStateMap {
    /**
     * Sized to the enum; SENDING maps to 1, PROGRESS to 2 and SUCCESS to 3, and any other state
     * keeps 0.
     */
    public static final int[] $SwitchMap$clock$clone$each$task$model$TransferState = new int[TaskStatus.values().length];

    static {
        $SwitchMap$clock$clone$each$task$model$TransferState[TaskStatus.SENDING.ordinal()] = 1;
        $SwitchMap$clock$clone$each$task$model$TransferState[TaskStatus.PROGRESS.ordinal()] = 2;
        $SwitchMap$clock$clone$each$task$model$TransferState[TaskStatus.SUCCESS.ordinal()] = 3;
    }
}
