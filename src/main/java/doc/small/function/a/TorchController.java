/*
 * Drives the device flash through the legacy Camera API on a background thread: setTorchAsync
 * starts a thread that calls turnOn or turnOff and then reports the state the flash reached to the
 * callback. The camera, its parameters and the flash mode read when the camera was opened are
 * static and shared across calls. turnOn opens and caches the camera, and turnOff switches the
 * flash off, writes the saved mode back and releases the camera. The synchronized methods all lock
 * the single instance, so overlapping requests run one after another.
 */
package doc.small.function.a;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * 异步开启/关闭闪光灯控制器
 */


public class TorchController {
    private static Camera camera;
    private static TorchController instance;
    private static Camera.Parameters parameters;
    private TorchController() {}
    /**
     * Flash mode read when the camera was opened and written back just before release; set to off
     * when the camera reports none.
     */
    private static String savedFlashMode;
    //恢复打开相机前的闪光模式并释放相机
    private synchronized void restoreAndRelease(){
        try{
            if (camera != null){
                parameters.setFlashMode(savedFlashMode);
                camera.setParameters(parameters);
                camera.release();
                camera = null;
            }
        }catch (Exception e){
            e.printStackTrace();
            releaseCamera();

        }

    }
    public static TorchController getInstance(){
        if (instance == null){
            instance = new TorchController();
        }
        return instance;
    }
    //开启/关闭闪光灯结果的回调接口
    public interface TorchCallback {
        void onResult(boolean isTorchOn);
    }
    /**
     * 在新线程中按目标状态更新闪光灯
     *
     * @param callback 完成后以闪光灯实际状态回调
     */
    public void setTorchAsync(boolean isTorchOn, TorchCallback callback) {
        // Each call starts its own thread, so the callback runs on that worker thread and not on
        // the caller's.
        Thread thread = new Thread(()->applyTorch(isTorchOn, callback));
        thread.start();
    }

    private void applyTorch(boolean isTorchOn, TorchCallback callback) {
        if (isTorchOn) {
            turnOn();
            // turnOn catches its own failures and leaves no camera then, so the flash is reported
            // off when the camera could not be opened.
            callback.onResult(camera != null);
        } else {
            turnOff();
            callback.onResult(false);
        }
    }
    private synchronized void turnOff(){
        try{
            if (camera != null){
                camera.stopPreview();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);

            }
            // Runs even when no camera is held, and then does nothing.
            restoreAndRelease();
        }catch (Exception e){
            e.printStackTrace();
            releaseCamera();
        }

    }
    private synchronized void turnOn(){
        if (camera == null){
            openCamera();

        }
        try{
            if (camera != null){
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                camera.startPreview();
            }
        }catch (Exception e){
            e.printStackTrace();
            releaseCamera();
        }

    }
    private synchronized void openCamera(){
        try{
            camera = Camera.open();
            //绑定一个虚拟纹理供预览使用
            camera.setPreviewTexture(new SurfaceTexture(0));
        }catch (Exception e){
            e.printStackTrace();
            restoreAndRelease();

        }
        if (camera != null){
            parameters = camera.getParameters();
            savedFlashMode = parameters.getFlashMode();
        }
        // Covers a camera that reports no flash mode, so restoreAndRelease has a mode to write
        // back.
        if (savedFlashMode == null){
            savedFlashMode = Camera.Parameters.FLASH_MODE_OFF;
        }

    }
    private synchronized void releaseCamera(){
        if (camera != null){
            camera.release();
            camera = null;
        }
    }
}
