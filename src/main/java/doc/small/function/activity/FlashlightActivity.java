/*
 * Shows a flashlight screen whose toggle button asks for the camera permission and then flips the
 * flash through TorchController. The torchOn field holds the state the next request will ask for.
 * The completion callback sets the button icon and that field, on the main thread, from the state
 * the flash reached, and onDestroy sends one more request to switch the flash off if it is still
 * on. Views are found through a small per-activity cache.
 */
package doc.small.function.activity;

import android.view.View;
import android.widget.ImageView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.util.PermissionUtils;

import doc.small.function.R;
import doc.small.function.a.TorchController;
import doc.small.function.ad.ModuleAdActivity;

import java.util.HashMap;

/**
 * 手电筒界面的所有设置
 */


public final class FlashlightActivity extends ModuleAdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.d;
    }

    @Override
    protected void init() {

        //返回按钮关闭界面
        QMUIAlphaImageButton backButton = (QMUIAlphaImageButton) this.findCachedView(R.id.d);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FlashlightActivity.this.finish();

            }
        });

        final ImageView torchButton = (ImageView) this.findCachedView(R.id.h);
        //点击后先申请相机权限再切换闪光灯
        torchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // updateTorch is reached only from onGranted, so the camera is opened only after
                // the CAMERA permission is held.
                PermissionUtils.requestPermissions(FlashlightActivity.this.activity, "手电筒"
                        , new PermissionUtils.PermissionCallback() {
                    @Override
                    public final void onGranted() {
                        FlashlightActivity.this.updateTorch();
                    }
                }
                        , new String[]{"android.permission.CAMERA"});

            }
        });

    }

    /**
     * 开启手电关闭手电
     */
    private final void updateTorch() {
        //回调中按当前状态切换图标并翻转状态
        TorchController.getInstance().setTorchAsync(this.torchOn,new TorchController.TorchCallback() {
            @Override
            public final void onResult(final boolean isTorchOn) {
                final FlashlightActivity instance = FlashlightActivity.this;
                // Runs on the worker thread, so the view and the field change on the main thread.
                // Branches on the state the flash reached, so quick taps that ask for the same
                // state leave icon, field and flash agreeing: icon b while on, and the field
                // false so the next tap turns it off.
                instance.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (isTorchOn) {
                            ((ImageView) FlashlightActivity.this.findCachedView(R.id.h)).setImageResource(R.mipmap.b);
                            instance.torchOn = false;
                        } else {
                            ((ImageView) FlashlightActivity.this.findCachedView(R.id.h)).setImageResource(R.mipmap.a);
                            instance.torchOn = true;
                        }
                    }
                });

            }
        });
    }

    /**
     * True means the next updateTorch turns the flash on; it starts true, treating the flash as
     * off.
     */
    private boolean torchOn = true;
    //为true时下次点击将开启闪光灯

    /**
     * 界面销毁时若闪光灯仍开着则关闭
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // False here means the last request turned the flash on, so updateTorch now asks
        // TorchController to turn it off and release the camera.
        if (!this.torchOn) {
            this.updateTorch();
        }
    }

    private HashMap viewCache;
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        // A null lookup is stored too, but get then returns null again, so missing IDs are looked
        // up every time.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
    public static final boolean isTorchOn(FlashlightActivity flashlightActivity){
        return flashlightActivity.torchOn;
    }
}
