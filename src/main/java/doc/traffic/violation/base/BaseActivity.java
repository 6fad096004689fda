/*
 * Base screen that fixes the creation order for subclasses: status bar style, opening animation, a
 * pre-layout hook, the layout from getLayoutId, ButterKnife binding, then init. Closing plays a
 * matching exit animation. Activity results with request code 1025 go to turnSystemPermissionBack
 * and all others to onActivityResultExtra. On destroy it drops any EventBus registration and
 * cancels its two tip dialogs.
 */
package doc.traffic.violation.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import doc.traffic.violation.R$anim;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected void beforeSetContentView() {
    }

    /**
     * Must return a layout resource; it is set as the content view during onCreate.
     */
    protected abstract int getLayoutId();

    protected abstract void init();

    protected boolean isLightStatusBar() {
        return true;
    }

    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    protected void onActivityResultExtra(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R$anim.closeEnter, R$anim.closeExit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            turnSystemPermissionBack();

        } else {
            onActivityResultExtra(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }

        overridePendingTransition(R$anim.openEnter, R$anim.openExit);
        beforeSetContentView();
        setContentView(getLayoutId());
        // Binding has to follow setContentView so the annotated views exist, and init runs last so
        // it can use them.
        ButterKnife.bind(this);
        init();

    }

    @Override
    protected void onDestroy() {
        // Checked first because not every subclass registers with the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
