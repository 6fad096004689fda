/*
 * Common activity base. onCreate picks the status-bar call, stores this in activity and applies an
 * enter transition, then runs preInit, setContentView(getLayoutId()), ButterKnife binding and init
 * in that order. Activity results with request code 1025 go to turnSystemPermissionBack and all
 * others go to onOtherActivityResult. onDestroy unregisters from EventBus when needed and cancels
 * any tip dialog; finish applies an exit transition.
 */
package doc.small.function.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import doc.small.function.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    protected BaseActivity activity;
    private QMUITipDialog tipDialog;
    private QMUITipDialog secondaryTipDialog;

    protected void preInit() {

    }

    /**
     * Defaults to true; a subclass returns false to take the setStatusBarDarkMode branch in
     * onCreate instead of setStatusBarLightMode.
     */
    protected boolean isTranslucentStatusBar() {
        return true;
    }

    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == XXPermissions.REQUEST_CODE) {
            turnSystemPermissionBack();
        } else {
            onOtherActivityResult(requestCode, resultCode, intent);
        }
    }

    protected void onOtherActivityResult(int requestId, int resultCode, @Nullable Intent intent) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTranslucentStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        activity = this;
        overridePendingTransition(R.anim.e, R.anim.f);
        // preInit runs before setContentView, so bound views do not exist yet. init runs after
        // ButterKnife.bind, so annotated views are ready there.
        preInit();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onDestroy() {
        // Checked first because a subclass may never have registered, and unregistering an
        // unregistered subscriber is then avoided.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (secondaryTipDialog != null) {
            secondaryTipDialog.cancel();
            secondaryTipDialog = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit animation replaces the default one for the
        // closing screen.
        overridePendingTransition(R.anim.a, R.anim.b);
    }

    /**
     * 显示一个提示，一秒后关闭
     *
     * @param view    用于延时关闭提示的 view
     * @param message 提示消息
     */
    protected void showTipDialog(final View view, String message) {
        // A tip still shown from an earlier call is closed first, so none is left on screen.
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(message);
        tipDialog = builder.create();
        tipDialog.show();
        // The view only supplies a handler for the delay. After 1000 ms the call dismisses
        // whatever tipDialog then holds, and it does nothing if onDestroy has already nulled it.
        view.postDelayed(() -> dismissTipDialog(), 1000L);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

}
