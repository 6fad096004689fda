/*
 * Stand-in for CameraX's camera provider (no registry here serves CameraX): the camera is a device,
 * and this phone's gives no frames, so the provider it promises never arrives and the scanner's
 * viewfinder waits with no picture.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new NoCamera();
    }

    /** A future that is never completed: its listeners would run only once it is. */
    private static final class NoCamera extends CompletableFuture<ProcessCameraProvider>
            implements ListenableFuture<ProcessCameraProvider> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenCompleteAsync((provider, error) -> listener.run(), executor);
        }
    }
}
