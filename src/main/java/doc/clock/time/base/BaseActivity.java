/*
 * Base for the app's activities that fixes the creation order: pick a status bar mode, set an
 * enter transition, let subclasses act before layout, inflate getLayoutId(), bind ButterKnife
 * views, then call init(). Activity results with request code 1025 go to onSystemPermissionBack
 * and all other codes go to onOtherActivityResult. finish applies an exit transition. On destroy
 * the activity unregisters from EventBus and cancels any tip dialogs.
 */
package doc.clock.time.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import doc.clock.time.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {
    private QMUITipDialog tipDialog;
    private QMUITipDialog secondTipDialog;

    /**
     * 设置布局xml
     */
    protected abstract int getLayoutId();

    /**
     * 是否半透明
     */
    protected boolean isStatusBarTranslucent() {
        return true;
    }

    /**
     * activity 启动配置
     */
    protected void beforeSetContent() {

    }

    /**
     * 组件初始化及监听方法，如ListView、Toolbar、GridView、RecycleView等组件初始化放这里...
     */
    protected abstract void init();

    /**
     * activity返回，接到系统权限增加返回方法
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.a, R.anim.b);
    }

    /**
     * activity返回 暴露方法
     */
    protected void onOtherActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning here means onOtherActivityResult never sees code 1025.
        if (requestCode == XXPermissions.REQUEST_CODE) {//系统权限返回时 增加返回方法
            onSystemPermissionBack();
            return;
        }

        onOtherActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls setStatusBarLightMode when isStatusBarTranslucent() is true, which is the default,
        // and setStatusBarDarkMode when a subclass returns false.
        if (isStatusBarTranslucent()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        overridePendingTransition(R.anim.c, R.anim.d);
        // beforeSetContent runs before any view exists, so subclass work placed there happens
        // ahead of inflation.
        beforeSetContent();
        setContentView(getLayoutId());
        // Binding needs the inflated views, so it must follow setContentView and come before init,
        // which may use the bound fields.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check makes sure only an object that is still registered gets
        // unregistered. This covers any subclass that registered, and it runs before
        // super.onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (secondTipDialog != null) {
            secondTipDialog.cancel();
            secondTipDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
