/*
 * Scans a QR code with the camera and returns a dotted IPv4 address to the caller as the ipAddress
 * result extra, then finishes. Scanning starts from init or checkPermissions once the camera check
 * passes. Otherwise an empty view or dialog leads to a permission request, after which
 * startScanning builds the capture afresh. Each decoded text goes through handleScanResult, which
 * either returns it or shows a toast and keeps the screen open.
 */
package ralmevik.iyhgb.vyhda.activity.clone;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.camera.view.PreviewView;

import atress.com.dseny.R;

import com.king.zxing.ViewfinderView;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.util.PermissionUtils;

import com.google.zxing.Result;

import com.hjq.permissions.XXPermissions;

import kotlin.text.Regex;

import java.util.HashMap;

import ralmevik.iyhgb.vyhda.ad.AdActivity;

public final class CloneScanActivity extends AdActivity {
    /**
     * Rebuilt on every startScanning call and bound to the preview_view surface.
     */
    private CameraScan captureManager;
    private HashMap viewCache;

    public static final void deliverScanResult(CloneScanActivity activity, String result) {
        activity.handleScanResult(result);
    }

    /**
     * Hides the empty view and shows the viewfinder before the capture starts, so a retry after
     * granting permission replaces the permission prompt.
     */
    private final void startScanning() {
        ((QMUIEmptyView) findCachedView(R.id.empty_view)).hide();
        ViewfinderView zxingView = (ViewfinderView) findCachedView(R.id.zxing_view);
        zxingView.setVisibility(View.VISIBLE);

        captureManager = new DefaultCameraScan(this, (PreviewView) findCachedView(R.id.preview_view));
        if (captureManager != null) {
            // Every decoded result is passed as text to handleScanResult, and the callback itself
            // always returns false.
            captureManager.setOnScanResultCallback(new CameraScan.OnScanResultCallback() {
                @Override
                public final boolean onScanResultCallback(Result result) {
                    CloneScanActivity activity = CloneScanActivity.this;
                    String text = result.getText();
                    CloneScanActivity.deliverScanResult(activity, text);
                    return false;
                }
            });
        }
        if (captureManager != null) {
            captureManager.startCamera();
        }
    }

    private final void showCameraPermissionDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(hostContext);
        builder.setMessage("未授予相机权限，无法进行扫描！");
        // Cancelling finishes the screen, since nothing can be scanned without the camera.
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public final void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
                CloneScanActivity.this.finish();
            }
        });
        builder.addAction("去授权", new QMUIDialogAction.ActionListener() {
            @Override
            public final void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
                XXPermissions.startPermissionActivity(CloneScanActivity.this, "android.permission.CAMERA");
            }
        });
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    private final void handleScanResult(String text) {
        System.out.println("result=" + text);
        Regex pattern = new Regex("((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)");
        if (pattern.matches(text)) {
            Intent data = new Intent();
            data.putExtra("ipAddress", text);
            // The caller reads the address from the ipAddress extra.
            setResult(RESULT_OK, data);
            finish();
        } else {
            // Non-matching text keeps this screen open and only shows a toast.
            Toast.makeText(this, "未识别的设备！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clone_scan;
    }

    @Override
    protected void checkPermissions() {
        super.checkPermissions();
        if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
            startScanning();
        } else {
            showCameraPermissionDialog();
        }
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cached = (View) viewCache.get(id);
        if (cached != null) {
            return cached;
        }
        View view = findViewById(id);
        viewCache.put(id, view);
        return view;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findCachedView(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CloneScanActivity.this.finish();
            }
        });
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // If the camera check fails, the empty view offers a button that requests the permission
        // through PermissionUtils and starts scanning once it is granted.
        if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
            startScanning();
        } else {
            ((QMUIEmptyView) findCachedView(R.id.empty_view)).show(false, "", "未授予相机权限，无法使用", "去授权", new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PermissionUtils.requestPermissions(CloneScanActivity.this, "相机扫码", new PermissionUtils.PermissionCallback() {
                        @Override
                        public final void onGranted() {
                            CloneScanActivity.this.startScanning();
                        }
                    }, "android.permission.CAMERA");
                }
            });
        }
    }
}
