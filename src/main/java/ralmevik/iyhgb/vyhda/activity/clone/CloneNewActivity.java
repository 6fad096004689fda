/*
 * Runs the receiving phone's waiting screen. After the storage permission check, it shows this
 * device's Wi-Fi address as a QR code and starts one background receive loop. The screen then
 * turns into a scrolling log as transfer events arrive. A connectivity receiver redraws the code
 * whenever the network changes, and a dialog warns while the address is 0.0.0.0. Shared state
 * lives in TransferManager: running keeps the loop single, and state and log let a reopened screen
 * show earlier receive output.
 */
package ralmevik.iyhgb.vyhda.activity.clone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import atress.com.dseny.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.util.PermissionUtils;

import com.hjq.permissions.XXPermissions;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import clock.clone.each.task.model.TaskToken;
import ralmevik.iyhgb.vyhda.ad.AdActivity;
import app.bootstrap.TransferManager;

public final class CloneNewActivity extends AdActivity {
    private boolean alertShown;
    private BroadcastReceiver connectivityReceiver;
    private HashMap viewCache;
    private WifiManager wifiManager;

    private final void registerConnectivityReceiver() {
        // Waiting can begin more than once (the permission check, each tap on the start button);
        // one receiver is enough, and onDestroy unregisters it.
        if (connectivityReceiver != null) {
            return;
        }
        // Only the connectivity action is acted on, and each one redraws the QR code from the
        // current address.
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    CloneNewActivity.this.refreshAddress();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, filter);
    }

    private final void showWaitingConnection() {
        // refreshAddress returns early while wifiManager is null, so this assignment must come
        // first.
        wifiManager = getSystemService(WifiManager.class);
        refreshAddress();
        startReceiveLoop();
        // When state is 1, the log saved in TransferManager.log replaces the waiting layout, so
        // reopening the screen keeps earlier output.
        if (TransferManager.state == 1) {
            ScrollView scrollView = (ScrollView) findCachedView(R.id.sl_waiting_connection);
            if (scrollView.getVisibility() != View.VISIBLE) {
                LinearLayout waitingLayout = (LinearLayout) findCachedView(R.id.ll_waiting_connection);
                waitingLayout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                TextView waitingText = (TextView) findCachedView(R.id.tv_waiting_connection);
                waitingText.setText(TransferManager.log);
                ((TextView) findCachedView(R.id.tv_waiting_connection)).post(new Runnable() {
                    // Runs after the new text is laid out, so fullScroll reaches its end rather
                    // than stopping at the old content height.
                    @Override
                    public final void run() {
                        ((ScrollView) CloneNewActivity.this.findCachedView(R.id.sl_waiting_connection)).fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        }

        // Registered last, after wifiManager is set, so every broadcast it handles can draw the
        // code.
        registerConnectivityReceiver();
    }

    private final void showStoragePermissionDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setMessage("未授予存储权限，无法进行接收！是否需要去授权？");
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public final void onClick(QMUIDialog dialog, int which) {
                dialog.dismiss();
                CloneNewActivity.this.finish();
            }
        });
        builder.addAction("去授权", new QMUIDialogAction.ActionListener() {
            @Override
            public final void onClick(QMUIDialog dialog, int which) {
                dialog.dismiss();
                XXPermissions.startPermissionActivity(CloneNewActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        });
        builder.show();
    }

    private final void startReceiveLoop() {
        // running is a process-wide flag, so once it is set later calls start no second thread,
        // even from a new instance of this screen; nothing in these files resets it.
        if (TransferManager.running) {
            return;
        }
        TransferManager.running = true;
        new Thread(ReceiveLoop.instance).start();
    }

    private final void refreshAddress() {
        if (wifiManager == null) {
            return;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        // Example: 0xC801A8C0 gives 192.168.1.200. The top byte arrives with sign bits shifted in
        // (0xFFFFFFC8), and the 0xFF mask leaves 200.
        int value = info.getIpAddress();
        // The address comes in little-endian byte order
        String address = (value & 0xFF) + "." + ((value >> 8) & 0xFF) + "." + ((value >> 16) & 0xFF) + "." + (value >> 24 & 0xFF);
        System.out.println("WaitingConnection: " + address);
        ((ImageView) findCachedView(R.id.iv_waiting_connection)).setImageBitmap(com.king.zxing.util.CodeUtils.createQRCode(address, 800, Color.parseColor("#FF6200EE")));
        if ("0.0.0.0".equals(address) && !alertShown) {
            alertShown = true;
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
            builder.setMessage("请连接发送设备热点或在同一无线网络下，否则无法传输！");
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.addAction("知道了", new QMUIDialogAction.ActionListener() {
                @Override
                public final void onClick(QMUIDialog dialog, int which) {
                    CloneNewActivity.this.alertShown = false;
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clone_new;
    }

    @Override
    protected void checkPermissions() {
        super.checkPermissions();
        // Waiting starts only when one of the two XXPermissions.isGranted checks with the storage
        // permission names passes. Otherwise the dialog is shown, and its cancel button finishes
        // this screen.
        if (!XXPermissions.isGranted(hostContext, "android.permission.MANAGE_EXTERNAL_STORAGE") && !XXPermissions.isGranted(hostContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            showStoragePermissionDialog();
        } else {
            showWaitingConnection();
        }
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view != null) {
            return view;
        }

        View found = findViewById(id);
        viewCache.put(id, found);
        return found;
    }

    /**
     * Only while the log view is hidden does an event swap it in and clear its text. A log already
     * restored by showWaitingConnection is kept and appended to, and each event's value is added
     * at the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void doReceiveFileEvent(TaskToken event) {
        ScrollView scrollView = (ScrollView) findCachedView(R.id.sl_waiting_connection);
        if (scrollView.getVisibility() != View.VISIBLE) {
            LinearLayout waitingLayout = (LinearLayout) findCachedView(R.id.ll_waiting_connection);
            waitingLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            TextView waitingText = (TextView) findCachedView(R.id.tv_waiting_connection);
            waitingText.setText("");
        }
        ((TextView) findCachedView(R.id.tv_waiting_connection)).append(event.getValue());
        ((TextView) findCachedView(R.id.tv_waiting_connection)).post(new Runnable() {
            @Override
            public final void run() {
                ((ScrollView) CloneNewActivity.this.findCachedView(R.id.sl_waiting_connection)).fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    protected void init() {
        // Turned off here and back on in onDestroy, so it tracks whether this screen exists.
        TransferManager.receiveNotify = false;
        ((QMUITopBarLayout) findCachedView(R.id.topbar)).setTitle("数据接收");
        ((QMUITopBarLayout) findCachedView(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CloneNewActivity.this.finish();
            }
        });
        ((QMUIAlphaTextView) findCachedView(R.id.start_receive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same permission test as checkPermissions; when it fails, waiting begins only
                // from the PermissionUtils granted callback.
                if (!XXPermissions.isGranted(CloneNewActivity.this.hostContext, "android.permission.MANAGE_EXTERNAL_STORAGE") && !XXPermissions.isGranted(CloneNewActivity.this.hostContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    PermissionUtils.requestPermissions(CloneNewActivity.this.baseActivity, CloneNewActivity.this.getString(R.string.permission_storage), new PermissionUtils.PermissionCallback() {
                        @Override
                        public final void onGranted() {
                            CloneNewActivity.this.showWaitingConnection();
                        }
                    }, "android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    CloneNewActivity.this.showWaitingConnection();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        TransferManager.receiveNotify = true;
        super.onDestroy();
        // The null check and reset keep a second pass from calling unregisterReceiver on a
        // receiver that is no longer registered, which would throw.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }
}
