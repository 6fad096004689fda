/*
 * Calls TransferManager.receive back to back with no exit, so its thread never ends.
 */
package ralmevik.iyhgb.vyhda.activity.clone;

import app.bootstrap.TransferManager;

final class ReceiveLoop implements Runnable {
    public static final ReceiveLoop instance = new ReceiveLoop();

    @Override
    public final void run() {
        while (true) {
            TransferManager.receive();
        }
    }
}
